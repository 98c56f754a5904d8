/*
 * Describes an order to be created: a customer, an optional coupon, a total price and a list of
 * line items. Each line item may carry an AppendInfo with booking, patient, check-index and
 * package details. Data nests from the outer bean into tradeDetailList and from each item into its
 * appendInfo. The beans hold public fields only and run no checks, so callers must fill the
 * totals, counts and flags themselves.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class PushCreaterOrderBean {

    /**
     * couponId:优惠券id,notStr
     * customerId:客户id,notStr
     * totalPrice:总金额，notStr
     * tradeDetailList:订单项列表  notArrayList
     * productId:产品id
     * itemName:订单项名称
     * itemNumber:订单项数量
     * itemPrice:单价
     * itemType:订单项类型
     * addressId:地址Id
     * appendInfo:订单项附属信息
     * appointmentEndTime:结束时间
     * appointmentStartTime:开始时间
     * checkIndexName:指标名称，检后增值用到
     * customerAge:年龄
     * customerDesc:描述
     * customerImgs:图片
     * customerMobile:手机号
     * customerSex:性别
     * examPackageId:服务包id,体检直约、检后增值
     * examPackageName:服务包名称
     * guidGroupReservation:
     * iDOrgpatient:患者iD(orgnum)
     * institutionCode:机构code
     * institutionId:类型id
     * mobile:手机号
     * providerServiceUserId:预约类型
     * providerServiceUserType:收费类型
     * reserDate:预约日期,年月日
     * reserNo:预约号
     * resultValue:数值
     * sex:性别
     * unit:检后增值用到的,单位
     * valueRefFormat:指标范围(检后增值用到)
     * whetherForthwith:立即预约:0.否 1 是
     * whetherOnlyBuy:是否单独购买:0.否1 是
     * checkUnitCode:检查单位code
     */
    public String couponId;
    public String customerId;
    /**
     * The total is stored as given and never recomputed from the items; for example, two items at
     * 10.0 make 20.0 only if the caller sets that value.
     */
    public double totalPrice;
    /**
     * Stays null until a caller assigns a list, so code reading it must handle null.
     */
    public List<TradeDetailListBean> tradeDetailList;

    public static class TradeDetailListBean {
        public String productId;
        public String itemName;
        public int itemNumber;
        public double itemPrice;
        public String itemType;
        public String addressId;
        /**
         * Null unless set; it holds the extra details that belong to this line item.
         */
        public AppendInfo appendInfo;

        public static class AppendInfo {
            /**
             * Fills only the check unit code, work number and customer name. Every other field
             * keeps its default: null for strings and 0 for ints.
             */
            public AppendInfo(String checkUnitCode, String workNo, String customerName) {
                this.checkUnitCode = checkUnitCode;
                this.workNo = workNo;
                this.customerName = customerName;
            }

            /**
             * Leaves every field at its default so a caller can set any subset one at a time.
             */
            public AppendInfo() {

            }

            public String appointmentEndTime;
            public String appointmentStartTime;
            public String checkIndexName;
            public int customerAge;
            public String customerDesc;
            public String customerImgs;
            public String customerMobile;
            public int customerSex;
            public String examPackageId;
            public String examPackageName;
            public String guidGroupReservation;
            public String iDOrgpatient;
            public String institutionCode;
            public String institutionId;
            public String mobile;
            public String providerServiceUserId;
            public int providerServiceUserType;
            public String reserDate;
            public String reserNo;
            public String resultValue;
            public int sex;
            public String unit;
            public String valueRefFormat;
            /**
             * Both whetherForthwith and whetherOnlyBuy are int flags rather than booleans, so a
             * value other than 0 or 1 passes through unchecked.
             */
            public int whetherForthwith;
            public int whetherOnlyBuy;
            public String checkUnitCode;
            public String workNo;
            public String customerName;
        }
    }
}
