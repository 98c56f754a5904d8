/*
 * Reports whether a user has coupons and lists them, each with an amount, a threshold, a validity
 * window and a type.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class ReceiveDefaultCouponBean {

    /**
     * checkHaveCoupon : false
     * couponList : List<CouponListBean>
     */

    public boolean checkHaveCoupon;
    public List<CouponListBean> couponList;

    public static class CouponListBean {
        /**
         * couponMoney : 10.00
         * deadDay : 5
         * deadtimeType : 0
         * description : 服务包通用优惠券说明
         * endTime : 168692848433
         * fullMoney : 0
         * name : 高血压、糖尿病服务包通用优惠券
         * remarks : fdkjhfkdsjhf
         * startTime : 1224723564
         * type : 1
         */
        public double couponMoney;
        public int deadDay;
        public int deadtimeType;
        public String description;
        /**
         * Both time bounds are longs, and this bean never compares them or checks that start comes
         * before end.
         */
        public long endTime;
        public double fullMoney;
        public String name;
        public String remarks;
        public long startTime;
        public int type;
    }
}
