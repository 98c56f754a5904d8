/*
 * Holds one list row of single reservations, with the status as both an int and its display
 * string.
 */
package com.zennezo.plamexam.bean;

public class ExamSingleItemBean {

    public String customId;
    public String examReserveId;
    public String institutionName;
    public String name;
    public String mobile;
    public String idCard;
    public String appointmentTime;
    public String productName;
    public String appointmentStatusStr;
    public int appointmentStatus;
    public String updateTime;

}
