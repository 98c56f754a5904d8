/*
 * Holds a detailed view of a trade: the payer image, trade codes, payment channel, total and a
 * list of sub-orders. Each sub-order holds order info, refund info, refund and evaluation flags,
 * and its own item list. Each item carries a type, a count, a service status, detail info, product
 * info and doctor info. Data nests from the trade into orderDetailList, then tradeDetailList, then
 * the per-item beans. Every level implements Serializable so the whole tree can be serialized.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceOrderListDetailsBean implements Serializable {


    /**
     * customerHeadImg : 图片
     * tradeId : 订单id
     * tradeCode : 订单编号
     * thirdTradeNo : 第三方订单编号
     * payChannel : 支付方式
     * totalPrice : 总金额
     * orderDetailList ：List<OrderDetailListBean></OrderDetailListBean>
     */

    public String customerHeadImg;
    public String tradeId;
    public String tradeCode;
    public String thirdTradeNo;
    /**
     * An int code for the payment method; this bean does not interpret it.
     */
    public int payChannel;
    /**
     * The trade total is separate from each sub-order's orderPrice, and nothing here sums or
     * checks them.
     */
    public double totalPrice;
    public List<OrderDetailListBean> orderDetailList;

    public static class OrderDetailListBean implements Serializable {
        /**
         * orderInfo : 订单信息
         * tradeDetailList : 订单项列表
         * refundInfo : 退款信息
         * orderInfo:{"createTime":1544778309189,"orderId":"13123131","orderCode":"1231323","orderStatus":1}
         * canRefund:是否可退款，true：可以退款  false：不可退款
         * remainingTime:剩余时间
         * whetherEvaluate:是否可以评价
         * orderSaveTime:0 保存时间
         */


        public OrderInfoBean orderInfo;
        public RefundInfoBean refundInfo;
        public boolean canRefund;
        /**
         * remainingTime is a String, while orderSaveTime and the order and refund times are longs.
         */
        public String remainingTime;
        public boolean whetherEvaluate;
        public long orderSaveTime;  //添加订单完成时间（订单项毕业时间）
        public List<TradeDetailListBean> tradeDetailList ;

        public static class TradeDetailListBean implements Serializable {
            /**
             * doctorInfo:医生信息
             * itemType：订单项类型
             * itemName：订单项名称
             * itemPrice：订单项价格
             * productId：产品id
             * productIcon：产品icon
             * modelId：modelId
             * serviceStatus:服务状态
             * producyType:产品类型
             */
            public String itemType;
            public int itemNumber;
            public int serviceStatus;
            /**
             * Null unless set. It carries the booking window, a contact number, a measured value
             * with unit and range, and an int productType.
             */
            public OrderDetailInfoBean orderDetailInfo;
            public ProductInfoBean productInfo;

            public static class OrderDetailInfoBean implements Serializable{
                public String  reportName;//报告名称
                public String remainingTime;//剩余时间
                /**
                 * Start and end are longs, and nothing here checks that start comes before end.
                 */
                public long appointmentEndTime;//预约结束时间
                public long appointmentStartTime;//预约开始时间
                public String listenMobile;//听力师电话
                public String resultValue;// 血压值（mmgh）
                public String unit;
                public String checkIndexName;
                public String valueRefFormat;//参考范围
                public int productType;//产品类型，1、语音导诊，2、语音视频问诊，3、视频问诊，4、音频问诊，5、本地直约，6、异地转诊
            }
            public static class ProductInfoBean implements Serializable{
                public String productId;
                public String itemName;
                public double itemPrice;
                public String productIcon;
                public String modelId;
            }

            /**
             * This is an ordinary field of TradeDetailListBean even though it is declared after
             * the nested types; its position in the source does not affect the object.
             */
            public DoctorInfoBean doctorInfo;

            public static class DoctorInfoBean implements Serializable{
                public String logoUrl;
                public String department;
                public String institutionName;
                public String positionalTitles;
                public String doctorName;
                public String userId;
                public String doctorId;
                public int userType;
            }
        }

        public static class OrderInfoBean implements Serializable{
            public String orderId;
            public String orderCode;//订单编号
            public int orderStatus; //订单状态
            public long createTime; //创建时间
            /**
             * The per-sub-order price, kept apart from the trade's totalPrice.
             */
            public double orderPrice;

        }

        public static class RefundInfoBean implements Serializable{
            public String insOrderRefundId;
            /**
             * refundTime is a long here but approveTime is a String, so the two times need
             * different parsing.
             */
            public long refundTime;         //退款申请时间
            public String approveTime;//退款审批时间
            public String refundCode; // 退款编码
            public String refundReason;// 退款原因
            public String refuseReason;// 拒绝退款原因
        }
    }
}
