package com.zennezo.plamexam.bean;

import java.util.List;

public class BackMoneyDetailsBean {

    /**
     * approvalTime : 2017-05-09 13:30:50
     * refundAccount : 1
     * refundDetails : [{"tradeStatus":"退款申请已接受","createTime":1504148026000,"remark":null},{"tradeStatus":"已退款","createTime":1504148545000,"remark":null}]
     * refundStatus : 4 (0：退款申请 1：退款中 2：退款完成 3：退款关闭  4：退款成功)
     * refundAmount : 1.0
     */

    public long approvalTime =0 ;
    /**
     * Starts at -1 so an omitted value differs from a real 0.
     */
    public int refundAccount = -1;
    public int refundStatus;
    public String refundAmount;
    public List<RefundDetailsBean> refundDetails;

    public static class RefundDetailsBean {
        /**
         * tradeStatus : 退款申请已接受
         * createTime : 1504148026000
         * remark : null
         */

        public String tradeStatus;
        /**
         * Epoch milliseconds; the sample 1504148026000 has 13 digits.
         */
        public long createTime;
        public String remark;
    }
}
