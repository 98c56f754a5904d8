/*
 * Wraps four home-screen requests that use two injected services. Feedback, invitation text and
 * the evaluate check go through IAppHomeCommService, and order tab counts go through
 * IYunDoctorService. Every method follows one path: a subscriber from getYunSubscriber wrapping
 * the handler, a map from initYunParamsMap plus the method's own fields, then the service call
 * composed with applyAsySchedulers and subscribed. Nothing is returned, and each answer arrives
 * through its handler.
 */
package com.zennezo.plamexam.model;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.CanEvaluateBean;
import com.zennezo.plamexam.bean.OrderTabCountBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ShareImCouponBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IYunDoctorService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class HomeModel extends AbstractModel{
    private IYunDoctorService iDoctorService;
    private IAppHomeCommService iAppHomeCommService;

    @Inject
    public HomeModel(@NonNull IYunDoctorService iDoctorService,
                     IAppHomeCommService iAppHomeCommService) {
        this.iDoctorService = iDoctorService;
        this.iAppHomeCommService = iAppHomeCommService;
    }

    /**
     * 意见反馈
     */
    public void addFeedback(String depatId,String realName,String mobile,String content,
                        AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> handler){

        Subscriber<RestResult<Object>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();

        // The depatId argument is stored under the key departName, so whatever the caller passes
        // here is what the service receives under that key.
        map.put("departName",depatId);
        map.put("realName",realName);
        map.put("mobile",mobile);
        map.put("content",content);
        iAppHomeCommService.addFeedback(map)
                .compose(this.<RestResult<Object>>applyAsySchedulers())
                .subscribe(subscriber);

    }

    /**医生订单中的申请数量*/
    public void getOrderTabNumber(
            AbstractPresenter.OnHandlerResultImpl<RestResult<List<OrderTabCountBean>>> handler){
        Subscriber<RestResult<List<OrderTabCountBean>>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // The account id is sent under the key cspCustomerId. This request adds no other fields to
        // the base map.
        map.put("cspCustomerId", HZUtils.getAccountId());
        iDoctorService.getOrderTabNumber(map)
                .compose(this.<RestResult<List<OrderTabCountBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**邀请注册描述*/
    public void inviteRegisterDescribe(
            AbstractPresenter.OnHandlerResultImpl<RestResult<ShareImCouponBean>> handler){
        Subscriber<RestResult<ShareImCouponBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // Here the account id goes under the key id rather than accountId, unlike
        // getWhetherCanEvaluate below. Keep each key matched to its own service method when
        // editing.
        map.put("id",HZUtils.getAccountId());
        iAppHomeCommService.inviteRegisterDescribe(map)
                .compose(this.<RestResult<ShareImCouponBean>>applyAsySchedulers())
                .subscribe(subscriber);

    }


    /**判断是否可以评价*/
    public void getWhetherCanEvaluate(
            AbstractPresenter.OnHandlerResultImpl<RestResult<CanEvaluateBean>> handler){
        Subscriber<RestResult<CanEvaluateBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        map.put("accountId",HZUtils.getAccountId());
        iAppHomeCommService.getWhetherCanEvaluate(map)
                .compose(this.<RestResult<CanEvaluateBean>>applyAsySchedulers())
                .subscribe(subscriber);

    }
}
