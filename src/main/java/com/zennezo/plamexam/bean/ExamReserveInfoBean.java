package com.zennezo.plamexam.bean;

import java.io.Serializable;

/**
 * Holds a summary of one exam reservation. Note the spelling institutionId and examPackageId here,
 * versus institutionID and examPackageID in ExamReserveDetailsBean; code that maps between them by
 * name must use each spelling as written.
 */
public class ExamReserveInfoBean implements Serializable{
    /**
     * checkDate
     * examedInt
     * mobile
     * institutionId
     * reserNo
     * examPackageName
     * name
     * whetherExamed
     * guidGroupReservation
     * sex
     * institutionCode
     * examAppointmentId
     * idorgpatient
     * institutionName
     * examPackageId
     */
    public String checkDate;
    public int examedInt;
    public String mobile;
    public String institutionId;
    public String reserNo;
    public String examPackageName;
    public String name;
    /**
     * An int flag beside examedInt; this class does not relate the two.
     */
    public int whetherExamed;
    public String guidGroupReservation;
    public int sex;
    public String institutionCode;
    public String examAppointmentId;
    public String idorgpatient;
    public String institutionName;
    public String examPackageId;

}
