package com.zennezo.plamexam.bean;

public class ReceiveSingCouponBean {

    /**
     * id : 4dbf570366ea4eb6aa00506d8a38abe3
     * money : 1000
     * name : 11高血压、糖尿病服务包通用优惠券
     * fullMoney : 0
     * validDate : 1544092800000
     */

    public String id;
    /**
     * Every field is a String, including money and validDate whose samples are numbers, so
     * arithmetic needs parsing.
     */
    public String money;
    public String name;
    public String fullMoney;
    public String validDate;
}
