/*
 * Coupon entry in which the product category and the product type each appear twice: once as a
 * list and once as a single string. The two forms are filled independently, and nothing here
 * derives one from the other. Amounts are doubles, times are strings and isShow starts false.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class PhysicalGoodsCouponListBean {

    /**
     * description :
     * endTime :
     * fullMoney : 0
     * id :
     * name :
     * remarks :
     * startTime :
     * status : 0
     * type : 0
     * useProductCategory : [""]
     * useProductType : [""]
     */

    public String description;
    public String endTime;
    public double fullMoney;
    public String id;
    public String name;
    public String remarks;
    public String startTime;
    public int status;
    public int type;
    public String useProductCategoryString;
    public List<String> useProductCategory;
    public String useProductTypeString;
    public List<String> useProductType;

    public String sendStartTime;
    public String sendEndTime;
    public double money;
    public int canReceiveNum;
    public int deadtimeType;
    public int deadDay;
    public String toUrl;
    public String fullMoneyFmt;
    public boolean isShow;
}
