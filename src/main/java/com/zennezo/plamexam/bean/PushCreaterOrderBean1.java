/*
 * Describes a trimmed order request: a customer, a total and line items whose AppendInfo carries
 * only a check unit code and a work number. Unlike PushCreaterOrderBean, it has no coupon, address
 * or booking fields.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class PushCreaterOrderBean1 {

    /**
     * customerId:客户id,notStr
     * totalPrice:总金额，notStr
     * tradeDetailList:订单项列表  notArrayList
     * productId:产品id
     * itemName:订单项名称
     * itemNumber:订单项数量
     * itemPrice:单价
     * itemType:订单项类型
     * appendInfo:订单项附属信息
     * checkUnitCode:检查单位code
     */
    public String customerId;
    public double totalPrice;
    public List<TradeDetailListBean> tradeDetailList;

    public static class TradeDetailListBean {
        public String productId;
        public String itemName;
        public int itemNumber;
        public double itemPrice;
        public String itemType;
        public AppendInfo appendInfo;

        public static class AppendInfo {
            /**
             * Sets both fields; the no-argument constructor leaves them null.
             */
            public AppendInfo(String checkUnitCode, String workNo) {
                this.checkUnitCode = checkUnitCode;
                this.workNo = workNo;
            }

            public AppendInfo() {

            }
            public String checkUnitCode;
            public String workNo;
        }
    }
}
