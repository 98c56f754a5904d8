/*
 * A flat supplier summary whose fields CompanyLoginTimeBean spreads across BaseInfoBean and
 * OtherBeanX. DepartAreaItemBean.CitysBean lists these per city.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class DepartMallLiteBean implements Serializable {

    public String Id;
    public String SupplierCode;
    public String SupplierName;
    public int Type;
    public List<String> SupplierTags;
    public String Address;
    public String WorkTime;
    public String MECBgImg;
    public String ContactPhone;
}
