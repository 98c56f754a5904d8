/*
 * Holds one payment record: trade and customer ids, time strings, a third-party trade number, a
 * double total price and an int payment channel.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class DoctorServiceOrderBean implements Serializable{

    public String tradeId;
    public String customerId;
    public String updateTime;
    public String createTime;
    public String thirdTradeNo;
    public String paymentTime;
    public double totalPrice;
    public int payChannel;
    public String tradeCode;
}
