/*
 * Declares coupon endpoints: the user's coupon list, bulk and default claiming, templates offered
 * for a product, claiming by entered code, default order coupons, a phone-order eligibility check,
 * and valid templates. Each method POSTs its map as the body. It returns an RxJava Observable of a
 * YunBaseBean, whose request is sent on subscription and re-sent on each further subscription. No
 * state is shared between calls.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.CouponItemBean;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.PhysicalGoodsCouponListBean;
import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.bean.ReceiveSingCouponBean;
import com.zennezo.plamexam.bean.ValidCouponBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Path strings are sent exactly as written, including the capital R in the receive paths, so they
 * must match the server routes character for character. canGetCouponWhenTelOrderPay returns a
 * String, not a Boolean, so callers must interpret that text. receiveAllCouponInfo returns Object,
 * so only the envelope is usable.
 */
public interface ICouponService {
    /**
     * 优惠卷列表
     *
     * @param map
     * @return
     */
    @POST("app/api/coupon/getCouponList")
    Observable<YunBaseBean<List<CouponItemBean>>> getCouponList(@Body Map<String, Object> map);

    /**
     * 全部领取优惠券(免费赠送或分享券和积分领取的)
     */
    @POST("app/api/coupon/ReceiveAllCouponInfoV52")
    Observable<YunBaseBean<Object>> receiveAllCouponInfo(@Body Map<String, Object> map);

    /**
     * 查询产品下的所有可领取优惠券列表
     *
     * @param map
     * @return
     */
    @POST("app/api/coupon/getTemplateListForProductDetail")
    Observable<YunBaseBean<List<PhysicalGoodsCouponListBean>>> getTemplateListForProductDetail(@Body Map<String, Object> map);

    /**
     * 领取输入优惠券模板编码info
     *
     * @param map
     * @return
     */
    @POST("app/api/coupon/ReceiveCouponInfo")
    Observable<YunBaseBean<ReceiveSingCouponBean>> addCoupon(@Body Map<String, Object> map);

    /**
     * 领取默认优惠券
     *
     * @param map
     * @return
     */
    @POST("app/api/coupon/ReceiveDefaultAllCouponInfo")
    Observable<YunBaseBean<ReceiveDefaultCouponBean>> ReceiveDefaultAllCouponInfo(@Body Map<String, Object> map);

    /**
     * 获取产品下默认领取优惠券模板
     *
     * @param map
     * @return
     */
    @POST("app/api/coupon/getBatchCouponInfoListV52")
    Observable<YunBaseBean<List<OrderCouponBean>>> getOrderCoupons(@Body Map<String, Object> map);

    /**
     * 手机订单查询用户是否可领取手机券
     *
     * @param map
     * @return
     */
    @POST("app/api/coupon/canGetCouponWhenTelOrderPay")
    Observable<YunBaseBean<String>> canGetCouponWhenTelOrderPay(@Body Map<String, Object> map);

    /**
     * 查询有效优惠券模板
     * @param map
     * @return
     */
    @POST("app/api/coupon/showValidCouponTemplateV52")
    Observable<YunBaseBean<ValidCouponBean>> showValidCouponTemplate(@Body Map<String, Object> map);
}
