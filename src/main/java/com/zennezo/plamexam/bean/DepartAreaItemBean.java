/*
 * Groups suppliers by province, then by city; each city lists its suppliers as DepartMallLiteBean
 * entries.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class DepartAreaItemBean {
    public String ProvinceName;
    public List<CitysBean> Citys;

    public static class CitysBean {
        public List<DepartMallLiteBean> Suppliers;
        public String CityID;
        public String ProvinceID;
        public String CityName;
    }
}
