/*
 * Reports whether usable coupons exist through have, and lists them as DetailsBean entries.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class ValidCouponBean implements Serializable {

    public boolean have;
    public List<DetailsBean> details;

    /**
     * Each coupon holds money and fullMoney as doubles, start, end and send-window time strings,
     * and deadDay with a deadtimeType int. It gives the usable product types both as one string
     * and as a list.
     */
    public static class DetailsBean implements Serializable {

        public String id;
        public double money;
        public double fullMoney;
        public String name;
        public String remarks;
        public String description;
        public int canReceiveNum;
        public String startTime;
        public String endTime;
        public int deadDay;
        public int deadtimeType;
        public String sendStartTime;
        public String sendEndTime;
        public int type;
        public String useProductTypeString;
        public String toUrl;
        public List<String> useProductType;
    }
}
