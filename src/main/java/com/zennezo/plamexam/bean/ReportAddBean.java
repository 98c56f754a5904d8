/*
 * Holds the result of adding a report: a logic code and message plus a check unit code and
 * department name.
 */
package com.zennezo.plamexam.bean;

public class ReportAddBean {

    /**
     * logicCode : 200
     * logicMsg : 成功
     */

    public int logicCode;
    public String logicMsg;
    public String checkUnitCode;
    public String departName;
}
