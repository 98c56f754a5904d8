/*
 * Holds one group reservation record: package, person, institution, reservation numbers and check
 * date, all as public fields. It implements Serializable, so an instance can be written whole
 * through Java serialization.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class CompanyLoginMessageBean implements Serializable{

    /**
     * examPackageID
     * checkDate
     * status
     * name
     * sex
     * idorgpatient
     * mobile
     * examedInt
     * examPackageName
     * guidGroupReservation
     * reserNo
     * institutionName
     * nameStr
     * institutionID
     * institutionCode
     */
    public String examPackageID;
    public String checkDate;
    public int status;
    public String name;
    public int sex;
    public String idorgpatient;
    public String mobile;
    public int examedInt;
    public String examPackageName;
    public String guidGroupReservation;
    public String reserNo;
    public String institutionName;
    public String nameStr;
    public String institutionID;
    public String institutionCode;

    @Override
    public String toString() {
        // Builds a debug string from nine fields only. status, name, sex, idorgpatient, mobile and
        // guidGroupReservation are left out. institutionID is printed without quotes, so a null
        // there shows as the bare word null rather than 'null'.
        return "CompanyLoginMessageBean{" +
                "checkDate='" + checkDate + '\'' +
                ", examPackageID='" + examPackageID + '\'' +
                ", examPackageName='" + examPackageName + '\'' +
                ", examedInt=" + examedInt +
                ", institutionCode='" + institutionCode + '\'' +
                ", institutionID=" + institutionID +
                ", institutionName='" + institutionName + '\'' +
                ", nameStr='" + nameStr + '\'' +
                ", reserNo='" + reserNo + '\'' +
                '}';
    }
}
