package com.zennezo.plamexam.bean;

public class CheckNonServiceBean {

    /**
     * checkWorkTime : true
     * existReport : false
     * content : string
     * doctorId : cfb31bac-c302-463b-8361-07bc85424cd2
     */

    public boolean checkWorkTime;
    /**
     * Both booleans read as false when the response omits them.
     */
    public boolean existReport;
    public String content;
    public String doctorId;
}
