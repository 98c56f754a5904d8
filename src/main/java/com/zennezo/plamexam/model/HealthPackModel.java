/*
 * Wraps the two calls of IHealthPackService, one for the pack list and one for a single pack's
 * details; each builds a subscriber from the presenter callback, fills the inherited base map,
 * calls the service, applies applyAsySchedulers via compose and subscribes, so results reach the
 * callback only through the subscriber.
 */
package com.zennezo.plamexam.model;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.HealthPackDetailBean;
import com.zennezo.plamexam.bean.HealthPackItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IHealthPackService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class HealthPackModel extends AbstractModel{

    /**
     * Package-private rather than private, so classes in the same package can reach it; it is set
     * by the injected constructor.
     */
    IHealthPackService mIHealthPackService;

    @Inject
    public HealthPackModel(@NonNull IHealthPackService service){
        this.mIHealthPackService = service;
    }

    /**
     * Sends the base map alone, with no account id and no paging keys.
     */
    public void getHealthPackList(AbstractPresenter.OnHandlerResultImpl<RestResult<List<HealthPackItemBean>>> onHandlerResultImpl){
        Subscriber<RestResult<List<HealthPackItemBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        mIHealthPackService.getPackList(map).compose(this.<RestResult<List<HealthPackItemBean>>>applyAsySchedulers()).subscribe(subscriber);

    }
    /**
     * The int id is autoboxed into the map under "id"; the result is one HealthPackDetailBean.
     */
    public void getHealthPackDetail(int id, AbstractPresenter.OnHandlerResultImpl<RestResult<HealthPackDetailBean>> onHandlerResultImpl){
        Subscriber<RestResult<HealthPackDetailBean>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("id",id);
        mIHealthPackService.getPackDetail(map).compose(this.<RestResult<HealthPackDetailBean>>applyAsySchedulers()).subscribe(subscriber);

    }
}
