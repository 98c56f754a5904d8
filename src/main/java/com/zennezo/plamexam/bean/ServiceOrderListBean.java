/*
 * Describes one order in an order list: codes, status, totals, the action buttons to show, product
 * lines each with an optional doctor, and refund details. The outer class and every nested type
 * implement Serializable. Java serialization of the whole object fails if any nested field's type
 * does not implement it.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceOrderListBean implements Serializable {

    /**
     * orderCode:订单编号
     * tradeId:订单iD
     * orderId:主订单id
     * orderStatus:订单状态
     * totalPrice:总金额
     * totalNum:数量
     * buttons:按钮状态List<buttonsBean></>
     * productInfoList:List<ProductInfoListBean></>
     * refundInfo:RefundInfoBean
     */

    public String orderCode;
    public String tradeId;
    public String orderId;
    /**
     * An int status code; this bean does not map it to text.
     */
    public int orderStatus;
    /**
     * A double total that is not checked against each item price times its number.
     */
    public double totalPrice;//总金额
    public int totalNum;
    /**
     * Each button pairs a label id with display text; the list keeps the order in which it was
     * filled.
     */
    public List<ButtonsBean> buttons;
    public List<ProductInfoListBean> productInfoList;
    public RefundInfoBean refundInfo;

    public static class RefundInfoBean implements Serializable {
        /**
         * refundTime:0 退款申请时间
         * approveTime:0 退款审批时间
         * refundCode:退款编码
         * refundReason:退款原因
         */

        public String orderRefundId;
        /**
         * These times are Strings here, while ServiceOrderListDetailsBean stores refundTime as a
         * long.
         */
        public String refundTime;
        public String approveTime;
        public String refundCode;
        public String refundReason;
        public String refuseReason;

    }

    public static class ButtonsBean implements Serializable {
        /**
         * showLabelId:状态标签id
         * showLabelName:状态标签名称
         */

        public int showLabelId;
        public String showLabelName;
    }

    public static class ProductInfoListBean implements Serializable {
        /**
         * productId:产品id
         * itemName:项目名称
         * itemPrice:项目价格
         * itemNumber:项目number
         * itemType:项目类型
         * productIcon:项目icon
         * notArray   doctorInfo:医生信息DoctorInfoBean:
         * canRefund:是否可以退款:false:否、true是
         * serviceStatus:服务状态
         */

        public String productId;
        public String modelId;
        public String itemName;
        public double itemPrice;
        public int itemNumber;
        public String itemType;
        public String productIcon;
        public DoctorInfoBean doctorInfo;
        /**
         * A per-line refund flag that is separate from the order-level refundInfo; nothing keeps
         * the two consistent.
         */
        public boolean canRefund;
        public int serviceStatus;
        public boolean whetherShow;//是否可以展示，true表示展示，false不展示
        public String tradeDetailId;//商品id

        public static class DoctorInfoBean implements Serializable {
            /**
             * userId:医生userId
             * doctorName:授权医生名称
             * doctorHeadUrl:医生头像
             */

            public String userId;
            /**
             * providerType is an int code paired with providerId, and userId is a separate
             * identifier.
             */
            public int providerType;
            public String doctorName;
            public String doctorHeadUrl;
            public String providerId;
        }
    }
}
