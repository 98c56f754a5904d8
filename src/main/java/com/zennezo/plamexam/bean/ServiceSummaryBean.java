/*
 * Summarises a purchased item: a header image, title, instructions, creation time and a list of
 * shelf products. Each product has a model type, prices, a sales count, coupon data and
 * categories.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceSummaryBean implements Serializable {

    /**
     * tradeDetailId:商品订单id，根据传的这个id获取相关介绍
     * headImg: 题头图片
     * name:标题
     * instruction:使用说明
     * createTime:创建时间
     * appShopProductInfoVOList:货架t商品信息集合
     * modelType:产品model
     * couponId:优惠券id，null没有优惠券
     * couponText:优惠券显示内容例如，￥20，满100可用 ，null没有优惠券
     */

    public String tradeDetailId;
    public String headImg;
    public String name;
    public String instruction;
    public String createTime;
    /**
     * Null unless filled; the products keep the order of the list.
     */
    public List<AppShopProductInfoVOListBean> appShopProductInfoVOList;

    public static class AppShopProductInfoVOListBean implements Serializable {
        /**
         * modlType:产品model
         * productId:产品id
         * productName:产品name
         * productMainPicture:产品封面
         * saleQuantity:销售量
         * productPrice:现价
         * originPrice:原价
         * productIcon:标记icon
         * categoryOne:一级分类
         * categoryTwo:二级分类
         *  productUnix:商品单位
         */
        public String modelType;
        public String productId;
        public String productName;
        public String productMainPicture;
        public int saleQuantity;
        /**
         * Both prices are doubles, and nothing requires originPrice to be the larger.
         */
        public double productPrice;
        public double originPrice;
        /**
         * couponId and couponText sit on each product rather than on the summary, even though the
         * class comment lists them at top level; null means no coupon.
         */
        public String couponId;
        public String couponText;
        public String productIcon;
        public String categoryOne;
        public String categoryTwo;
        public String productUnix;

    }
}
