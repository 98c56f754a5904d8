/*
 * Holds the text and image links for sharing a coupon: share URL, background, title, remark and
 * two share descriptions.
 */
package com.zennezo.plamexam.bean;

public class ShareImCouponBean {

    /**
     * shareUrl : 3234
     * backGroundUrl : 2134234
     * title : 2134124
     * remark : 23432
     */

    public String shareUrl;
    public String backGroundUrl;
    public String title;
    public String remark;
    public String shareDetail;
    public String photoShareRemark;

}
