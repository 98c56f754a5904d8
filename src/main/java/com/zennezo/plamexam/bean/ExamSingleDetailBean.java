/*
 * Holds one single reservation in detail: institution with address and coordinates, person,
 * product, appointment time and status.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class ExamSingleDetailBean implements Serializable{

    public String examReserveId;
    public String institutionId;
    public String institutionCode;
    public String institutionName;
    public String name;
    public String idCard;
    public String mobile;
    public String institutionAddr;
    public String serviceDate;
    public String latitude;
    public String longitude;
    public int sex;
    public String productName;
    public String productDesc;
    public String appointmentTime;
    /**
     * An int code; ExamSingleItemBean carries a display string for this status next to it.
     */
    public int appointmentStatus;
    /**
     * The crowds the package is for, as the reservation rules check them (PhysicalRulesBean.Crowds).
     */
    public List<Integer> crowds;
}
