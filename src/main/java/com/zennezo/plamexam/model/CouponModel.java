/*
 * Wraps the coupon calls of ICouponService: claiming coupons, listing the user's coupons and
 * looking up coupon templates for products and orders. Each method builds a subscriber from the
 * presenter callback, starts from the inherited base map, adds the current account id under the
 * key that call uses, calls one service method, applies applyAsySchedulers through compose and
 * subscribes. Results are delivered only through the callback, never returned. The account id key
 * differs between calls ("userId", "customerId" or "accountId"), so each method's key has to stay
 * as written.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.CouponItemBean;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.PhysicalGoodsCouponListBean;
import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.bean.ReceiveSingCouponBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ValidCouponBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.ICouponService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class CouponModel extends AbstractModel {

    /**
     * Injected once by the constructor and not reassigned; every method goes through it.
     */
    private ICouponService mICouponService;

    /**
     * CouponModel_Factory calls this with the service taken from its provider.
     */
    @Inject
    public CouponModel(ICouponService iCouponService) {
        this.mICouponService = iCouponService;
    }

    /**
     * 领取优惠券
     *
     * @param templateId          模板ID
     * @param onHandlerResultImpl
     */
    public void addCoupon(String templateId, AbstractPresenter.OnHandlerResultImpl<RestResult<ReceiveSingCouponBean>> onHandlerResultImpl) {
        // Claims one coupon: sends the template id with the account id under "userId".
        Subscriber<RestResult<ReceiveSingCouponBean>> subscriber = getYunSubscriber(onHandlerResultImpl);

        Map<String, Object> map = initYunParamsMap();
        map.put("userId", HZUtils.getAccountId());
        map.put("templateId",templateId);
        mICouponService.addCoupon(map).compose(this.<RestResult<ReceiveSingCouponBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }


    /**
     * 个人优惠券
     *
     * @param onHandlerResultImpl
     */
    public void getCouponList(String status, AbstractPresenter.OnHandlerResultImpl<RestResult<List<CouponItemBean>>> onHandlerResultImpl) {
        // The status string is passed through unchanged and is not checked here, so a null or
        // empty status reaches the service as given.
        Subscriber<RestResult<List<CouponItemBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);

        Map<String, Object> map = initYunParamsMap();
        map.put("userId", HZUtils.getAccountId());
        map.put("status", status);
        mICouponService.getCouponList(map).compose(this.<RestResult<List<CouponItemBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取提交订单时的可用优惠券列表
     *
     * @param onHandlerResultImpl
     */
    public void getOrderCoupons(String fullName, AbstractPresenter.OnHandlerResultImpl<RestResult<List<OrderCouponBean>>> onHandlerResultImpl) {
        // The argument named fullName is sent as "productId"; the account id goes under "userId"
        // as in the two calls above.
        Subscriber<RestResult<List<OrderCouponBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);

        Map<String, Object> map = initYunParamsMap();
        map.put("productId", fullName);
        map.put("userId", HZUtils.getAccountId());
        mICouponService.getOrderCoupons(map).compose(this.<RestResult<List<OrderCouponBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 查询可使用的优惠券模版
     *
     * @param productId
     * @param onHandlerResultImpl
     */
    public void showValidCouponTemplate(String productId, AbstractPresenter.OnHandlerResultImpl<RestResult<ValidCouponBean>> onHandlerResultImpl) {
        // From here on the account id is sent as "customerId", except in the two methods that send
        // "accountId".
        Subscriber<RestResult<ValidCouponBean>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("productId", productId);
        map.put("customerId", HZUtils.getAccountId());
        mICouponService.showValidCouponTemplate(map).compose(this.<RestResult<ValidCouponBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 领取可以领取的优惠券信息
     * @param productId
     * @param onHandlerResultImpl
     */
    public void ReceiveAllCouponInfo(String productId, AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> onHandlerResultImpl) {
        // The result is typed as RestResult<Object>, so the callback receives the payload without
        // a specific bean type.
        Subscriber<RestResult<Object>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("productId", productId);
        map.put("customerId", HZUtils.getAccountId());
        // The model method starts with an upper-case letter while the service method it calls
        // starts with a lower-case one.
        mICouponService.receiveAllCouponInfo(map).compose(this.<RestResult<Object>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 一键领取优惠券
     * @param onHandlerResultImpl
     */
    public void ReceiveDefaultAllCouponInfo(AbstractPresenter.OnHandlerResultImpl<RestResult<ReceiveDefaultCouponBean>> onHandlerResultImpl) {
        // Sends only the account id, under "accountId"; no product or template is specified.
        Subscriber<RestResult<ReceiveDefaultCouponBean>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("accountId", HZUtils.getAccountId());
        mICouponService.ReceiveDefaultAllCouponInfo(map).compose(this.<RestResult<ReceiveDefaultCouponBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取商品详情页优惠券列表
     * @param onHandlerResultImpl
     */
    public void getTemplateListForProductDetail(String productId,AbstractPresenter.OnHandlerResultImpl<RestResult<List<PhysicalGoodsCouponListBean>>> onHandlerResultImpl) {
        // Sends the product id with the account id under "customerId" and expects a list of
        // PhysicalGoodsCouponListBean.
        Subscriber<RestResult<List<PhysicalGoodsCouponListBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("customerId", HZUtils.getAccountId());
        map.put("productId", productId);
        mICouponService.getTemplateListForProductDetail(map).compose(this.<RestResult<List<PhysicalGoodsCouponListBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 预约健康管家，如果是新用户赠送优惠券接口
     * @param onHandlerResultImpl
     */
    public void canGetCouponWhenTelOrderPay(AbstractPresenter.OnHandlerResultImpl<RestResult<String>> onHandlerResultImpl) {
        // Sends only the account id under "accountId" and yields a RestResult<String>.
        Subscriber<RestResult<String>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("accountId", HZUtils.getAccountId());
        mICouponService.canGetCouponWhenTelOrderPay(map).compose(this.<RestResult<String>>applyAsySchedulers())
                .subscribe(subscriber);
    }
}
