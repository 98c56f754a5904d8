package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class OrderItemBean implements Serializable {

    /**
     * TotalAmount : 金额总计(折扣后需支付金额)/抵用卡(根据元展示)
     * OriginAmount : 原价
     * CouponAmount : 优惠金额
     * PayAmount : 实际支付金额(元)
     * OrderId : 订单ID
     * OrderType : 类型(1文章 2视频 3音频 4快问快答 5组合套餐 6我要就诊 7批量新增咨询)
     * GoodCount : 商品总数
     * ChildState : 当前状态(字典)
     * OverDate : 当前状态失效时间 大于该时间自动刷新页面
     * GoodsList : [{
     * <p>
     * Count : 数量
     * ListIconUrl : Icon
     * Name : 名称
     * OriginPrice : 原价
     * Price : 当前价格
     * }]
     * Coupon : {
     * CustomerCouponId : 使用的卡券Id，如果为空则表示未使用卡券
     * }
     */

    public String OrderId;
    /**
     * Codes 1 to 7 as listed above, for example 2 for video and 3 for audio.
     */
    public int OrderType;
    public double TotalAmount;
    public double OriginAmount;
    public double CouponAmount;
    public double PayAmount;

    public int GoodCount;
    public int ChildState;
    /**
     * Kept as text; per the list above, the page refreshes once this time has passed.
     */
    public String OverDate;
    public String CreateDate;
    public CouponBean Coupon;
    public List<GoodsListBean> GoodsList;


    public static class GoodsListBean implements Serializable{
        public int Count;
        public String ListIconUrl;
        public String Name;
        public String GoodsId;
        public int GoodsType;
        public double OriginPrice;//原价
        public double Price;//价格

    }

    public static class CouponBean  implements Serializable{
        /**
         * An int cannot be empty: a missing or null id reads as 0, so "no coupon" shows up here as
         * 0.
         */
        public int CustomerCouponId;
    }
}
