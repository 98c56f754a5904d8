/*
 * Sends consultation requests for physical goods through IPhysicalGoodsConsuleService. Each method
 * starts a map from the base class's initYunParamsMap and adds the caller's values plus the
 * current account id as customId. It then calls the matching service endpoint, composes it with
 * applyAsySchedulers and subscribes a subscriber built by getYunSubscriber around the presenter
 * callback. Results reach the presenter only through that callback, since the methods return
 * nothing.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.PhysicalGoodsConsuleBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IPhysicalGoodsConsuleService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

/***
 * 描叙：商品的服务器创建类
 ****/


public class PhysicalGoodsConsuleModel extends AbstractModel {
    private final IPhysicalGoodsConsuleService physicalGoodsService;

    @Inject
    public PhysicalGoodsConsuleModel(IPhysicalGoodsConsuleService physicalGoodsService) {
        this.physicalGoodsService = physicalGoodsService;
    }


    public void getConsultList(String userId, AbstractPresenter.OnHandlerResultImpl<RestResult<PhysicalGoodsConsuleBean>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<PhysicalGoodsConsuleBean>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("customId", HZUtils.getAccountId());
        parameters.put("userId", userId);
        parameters.put("currentPage", 1);
        // Page 1 with a page size of 20*10000 = 200000 asks for up to 200000 consult entries in
        // one page, so this method does no paging of its own.
        parameters.put("pageSize", 20*10000);
        physicalGoodsService.getConsultList(parameters)
                .compose(this.<RestResult<PhysicalGoodsConsuleBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    public void customSendToUser(int type,String userId, String content,String appendInfo,AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<Object>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("userId", userId);
        parameters.put("type", type);
        // source and category are fixed at 1 on every send; only type, content, appendInfo and
        // userId vary with the caller.
        parameters.put("source", 1);
        parameters.put("customId", HZUtils.getAccountId());
        parameters.put("content", content);
        parameters.put("category", 1);
        parameters.put("appendInfo", appendInfo);
        physicalGoodsService.customSendToUser(parameters)
                .compose(this.<RestResult<Object>>applyAsySchedulers())
                .subscribe(subscriber);
    }

}
