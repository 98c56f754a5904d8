/*
 * Holds one reservation record with a long reservation date. institutionId and idorgpatient are
 * ints here, while other reservation beans hold them as strings.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class IncreaseAppendInfo implements Serializable{

    public String examReserveId;
    public String customerMobile;
    public long reserDate;
    public String examPackageName;
    public int sex;
    public int serviceStatus;
    public int institutionId;
    public String customerName;
    public String institutionCode;
    public String examPackageId;
    /**
     * An int flag, like serviceStatus; neither is given values here.
     */
    public int whetherOnlyBuy;
    public int idorgpatient;
    public String reserNo;
    public String guidGroupReservation;
}
