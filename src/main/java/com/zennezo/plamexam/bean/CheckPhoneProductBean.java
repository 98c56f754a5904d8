/*
 * Holds a single boolean, whetherCanPay, which is false unless set.
 */
package com.zennezo.plamexam.bean;

public class CheckPhoneProductBean {

    /**
     whetherCanPay:true
     */

    public boolean whetherCanPay;
}
