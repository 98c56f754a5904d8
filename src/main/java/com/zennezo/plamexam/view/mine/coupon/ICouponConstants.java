/*
 * Coupon state codes sent to the presenter, one per tab, in tab order.
 */
package com.zennezo.plamexam.view.mine.coupon;

public interface ICouponConstants {
    String STATE_UNUSED="1";
    String STATE_USED="2";
    String STATE_RABBLISH="3";
}
