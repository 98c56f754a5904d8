/*
 * Holds whether an order can be created, plus order, trade, user and doctor ids.
 */
package com.zennezo.plamexam.bean;

/**
 * 是否能下单bean
 */

public class CheckOrderBean {

    /**
     whetherCanCreateOrder:true,
     cspOrderId:"9FD65391-6E2A-4378-A1B9-82FE767408C2",
     orderServiceStatus:1,
     cspTradeId:"c9PjsDgoMM",
     userId:"5d9fd442886e404aa36fb8d62b8bc6ff",
     doctorId:"5d9fd442886e404aa36fb8d62b8bc6ff"
     */

    public boolean whetherCanCreateOrder;
    public String cspOrderId;
    /**
     * Starts at -1, not 0, so a status that is never assigned can be told apart from 0.
     */
    public int orderServiceStatus = -1;
    public String cspTradeId;
    public String userId;
    public String doctorId;

}
