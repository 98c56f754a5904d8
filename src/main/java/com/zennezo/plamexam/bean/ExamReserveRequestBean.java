/*
 * Gathers the fields for an appointment: supplier, goods, order, date and the customer's identity
 * and contact data.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class ExamReserveRequestBean implements Serializable{

    public String ThirdPartId;
    public String SupplierName;
    public String WorkTime;
    public String OrderId;
    public String GoodsId;
    public String SupplierCode;
    public String Relation;
    public String CustomerMobile;
    public String AppointDate;
    public String Address;
    public String CustomerIDCard;
    public String CustomerName;
    /**
     * Marital status and gender are int codes; their meanings are not defined here.
     */
    public int CustomerMarried;
    public int CustomerGender;
    public String GoodsName;
}
