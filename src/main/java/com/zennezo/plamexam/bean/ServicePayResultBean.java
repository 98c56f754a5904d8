/*
 * Holds the payment parameters returned for a service order, plus an outTradeNo order number.
 */
package com.zennezo.plamexam.bean;

public class ServicePayResultBean {

    /**
     * appid : YOUR_APP_ID
     * noncestr : 随机字符串
     * partnerid : YOUR_PARTNER_ID
     * prepayid : 预支付id
     * timestamp : 时间戳
     * sign : 签名
     */

    public String appid;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String timestamp;
    public String sign;
    public String outTradeNo;//订单节点（保险服务包用到）

    @Override
    public String toString() {
        // Builds a one-line string of every field in declaration order, each value in single
        // quotes; a null field appears as the text null.
        return "ServicePayResultBean{" +
                "appid='" + appid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                '}';
    }
}
