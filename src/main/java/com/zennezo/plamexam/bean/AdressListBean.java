package com.zennezo.plamexam.bean;

import java.io.Serializable;

/**
 * The sample keys below start upper case but the fields start lower case, so a case-sensitive JSON
 * mapping would leave every field null or 0.
 */
public class AdressListBean implements Serializable {

    /**
     * CspCustomId : 862c21fd-1f6c-4bee-96a3-513b9d94b6c1
     * AddressId : 00000000-0000-0000-0000-000000000000
     * ProvinceName : 北京市
     * CityName : 市辖区
     * AreaName : 东城区
     * DetailedAddress : 详细地址
     * RealAddressName : 北京市市辖区东城区详细地址
     * Status : 1
     * CreateTime : 2017-06-22T11:17:30.45+08:00
     * UpdateTime : 2017-06-22T11:17:30.45+08:00
     */
    public String cspCustomId;
    public String cspCustomName;
    public String addressId;
    public String provinceName;
    public String cityName;
    public String areaName;
    public String detailedAddress;
    public String realAddressName;
    public String mobile;
    public int status;
    public String createTime;
    public String updateTime;
}
