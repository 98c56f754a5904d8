/*
 * Holds the full details of one exam reservation: institution and its location, person, package,
 * company, check date and status counters.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class ExamReserveDetailsBean implements Serializable{

    /**
     * institutionID
     * institutionName
     * reserNo
     * idorgpatient
     * name
     * sex
     * idcardStr
     * mobile
     * examPackageID
     * examPackageName
     * companyName
     * institutionAddr
     * institutionCode
     * guidGroupReservation
     * checkDate
     * examAppointmentId
     * longitude
     * latitude
     * whetherAddition
     * examedInt
     */
    public String institutionID;
    public String institutionName;
    public String reserNo;
    public String idorgpatient;
    public String name;
    /**
     * Declared as Object, so it holds whatever type is assigned. Callers must check its runtime
     * type before use, unlike the int sex in the other reservation beans.
     */
    public Object sex;
    public String idcardStr;
    public String mobile;
    public String examPackageID;
    public String examPackageName;
    public String companyName;
    public String institutionAddr;
    public String institutionCode;
    public String guidGroupReservation;
    public String checkDate;
    public String examAppointmentId;
    /**
     * Coordinates are strings and must be parsed before any distance or map use.
     */
    public String longitude;
    public String latitude;
    public int whetherAddition;
    public int examedInt;
}
