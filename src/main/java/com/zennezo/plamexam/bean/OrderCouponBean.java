/*
 * Serializable coupon record in which couponMoney and fullMoney are doubles. fullMoneyFmt is a
 * separate string beside fullMoney, and nothing here keeps the two in step. isShow and isSelected
 * are booleans that start false.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class OrderCouponBean implements Serializable {

    public String couponId;
    public String couponTemplateId;
    public String customId;
    public String name;
    public String description;
    public String remarks;
    public int type;
    public double couponMoney;
    public int checkUse;
    public int status;
    public String startTime;
    public String endTime;
    public boolean isShow;
    public boolean isSelected;
    public String createTime;
    public String updateTime;
    public String useProductCategory;
    public String useProductType;
    public double fullMoney;
    public String showInvalid;
    public String fullMoneyFmt;
}
