/*
 * Holds one appointment's details as public fields whose PascalCase names match the sample keys.
 * It is Serializable, and every field is a String or an int.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class AppointmentDetailsBean implements Serializable {

    /**
     * ThirdpartGoodsId : ADE4864A-B007-40DE-AD6E-4D9135E3FC8E
     * CustomerName : 公帐(企业添加)
     * CustomerGender : 1
     * AppointDate : 2017-01-04
     * CustomerMarried : 1
     * DepartCode : 020
     * EnterpriseId : 79116026-8BC0-4CBA-86CB-FE5475F19063
     * LastUpdateDate : 2017年1月4日 11:10:44
     * State : 11
     * Type : 3
     * OrderId : ca60897e-d7ec-49a3-9ec7-4f3b66200cdf
     * Remark :
     * GoodsId : 550ed38e-7d88-4f89-b449-8465d779f7c6
     * EmployeeId : 5b5dfc1e-d90a-4fc3-801e-5f0795f360a8
     * IsFlowButtonShow : 1
     * WorkTime : 上午
     * IncreaseOrderId : ca60897e-d7ec-49a3-9ec7-4f3b66200cdf
     */

    public String ThirdpartGoodsId;
    public String GoodsName;
    public String CustomerName;
    public String CustomerMobile;
    public int CustomerGender;
    /**
     * AppointDate is yyyy-MM-dd in the sample, while LastUpdateDate is localized date-time text,
     * so the two need different parsing.
     */
    public String AppointDate;
    public String CustomerIDCard;
    public int CustomerMarried;
    public String Address;
    public String LngLat;
    public String DepartCode;
    public String EnterpriseId;
    public String EnterpriseName;
    public String LastUpdateDate;
    /**
     * State and Type are numeric codes, with sample values 11 and 3.
     */
    public int State;
    public int Type;
    public String OrderId;
    public String Remark;
    public String GoodsId;
    public String DepartName;
    public String EmployeeId;
    public int IsFlowButtonShow;
    public String WorkTime;
    /**
     * In the sample, IncreaseOrderId holds the same value as OrderId.
     */
    public String IncreaseOrderId;
    public String Createtime;
    public String ContactPhone;
    public String AccountId;
}
