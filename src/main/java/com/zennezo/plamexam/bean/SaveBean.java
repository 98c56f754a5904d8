package com.zennezo.plamexam.bean;

public class SaveBean {

    /**
     * id : 5B2093FF5B0C4834891518383B083435
     * addressId : 0000044727514b30ae7dde3a2b3da3e5
     * provinceName : 上海市
     * cityName : 上海市
     * areaName : 浦东新区
     * detailedAddress : 详细地址
     * mobile : 手机号
     * status : 0
     * realAddressName : 无需传入
     */

    public String id;
    /**
     * id and addressId are separate identifiers, as the sample shows two different values.
     */
    public String addressId;
    public String provinceName;
    public String cityName;
    public String areaName;
    public String detailedAddress;
    public String mobile;
    /**
     * Per the doc, realAddressName need not be sent. status is an int, 0 in the sample.
     */
    public String realAddressName;
    public int status;
}
