package com.zennezo.plamexam.bean;

/**
 * Carries a redirect URL, an int payType code and a trade code, with no behaviour.
 */
public class JcPayBean {
    public String redirectUrl;
    public int  payType;
    public String tradeCode;
}
