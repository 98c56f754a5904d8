/*
 * Holds one coupon: name, id, validity start and end as long values, a threshold as fullMoney with
 * its formatted text, the coupon amount and display flags.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class CouponItemBean implements Serializable{

    public String name;
    public String couponId;
    public long startTime;
    public String description;
    public String remarks;
    public long endTime;
    public String status;
    public String toUrl;
    public String type;
    public double fullMoney;
    public String fullMoneyFmt;
    public int checkUseful;
    public double couponMoney;
    /**
     * Starts as true for every new instance unless deserialization sets it otherwise.
     */
    public boolean isZhanKai = true;
    public String showInvalid;
}
