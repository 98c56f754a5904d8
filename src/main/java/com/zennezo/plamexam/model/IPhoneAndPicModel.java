/*
 * Checks and creates consult orders through one injected order service. checkImgTextConsultOrder
 * sends the current account with model and product ids. createOrder and createOrder1 instead copy
 * fields from a request bean into the parameter map. All three compose the service Observable with
 * applyAsySchedulers and reply only through the caller's handler.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IPhoneAndPicOrderService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class IPhoneAndPicModel extends AbstractModel {

    private IPhoneAndPicOrderService service;

    @Inject
    public IPhoneAndPicModel(IPhoneAndPicOrderService service) {
       this.service = service;
    }

    public void checkImgTextConsultOrder(String modelId, String productId, AbstractPresenter.OnHandlerResultImpl<RestResult<CheckOrderBean>> handler){
        Subscriber<RestResult<CheckOrderBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // customerId comes from HZUtils.getAccountId() here, whereas both create methods take it
        // from the bean.
        map.put("customerId", HZUtils.getAccountId());
        map.put("modelId", modelId);
        map.put("productId", productId);

        service.checkImgTextConsultOrder(map).compose(this.applyAsySchedulers()).subscribe(subscriber);

    }

    public void createOrder(PushCreaterOrderBean pushCreaterOrderBean,AbstractPresenter.OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>> handler){
        Subscriber<RestResult<DoctorServiceOrderBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // A null bean is not rejected. The request still goes out carrying only the base map
        // entries, and the reply still reaches the handler.
        if (pushCreaterOrderBean!=null){
            map.put("customerId", pushCreaterOrderBean.customerId);
            map.put("totalPrice", pushCreaterOrderBean.totalPrice);
            map.put("couponId", pushCreaterOrderBean.couponId);
            map.put("tradeDetailList", pushCreaterOrderBean.tradeDetailList);
        }
        service.createOrder(map).compose(this.applyAsySchedulers()).subscribe(subscriber);
    }

    public void createOrder1(PushCreaterOrderBean1 pushCreaterOrderBean,AbstractPresenter.OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>> handler){
        Subscriber<RestResult<DoctorServiceOrderBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // Unlike createOrder, this path sends no couponId and calls the service's createOrder1.
        // tradeDetailList goes in as the bean's object, so how it is serialized is left to the
        // service layer.
        map.put("customerId", pushCreaterOrderBean.customerId);
        map.put("totalPrice", pushCreaterOrderBean.totalPrice);
        map.put("tradeDetailList", pushCreaterOrderBean.tradeDetailList);

        service.createOrder1(map).compose(this.applyAsySchedulers()).subscribe(subscriber);
    }

}
