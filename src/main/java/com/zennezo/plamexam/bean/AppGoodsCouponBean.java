package com.zennezo.plamexam.bean;

/**
 * Money fields are doubles, so amounts can carry binary rounding error.
 */
public class AppGoodsCouponBean {
    public double money;//优惠券金额
    public int type;//优惠券类型
    public String name;//优惠券名称
    public String couponId;//优惠券id
    public String note;//优惠券备注
    public int used;//是否被领用，优惠券类型为1且显示为领取优惠券，0未被领取，1已被领取
    public double fullMoney;//满减类型的满足金额
}
