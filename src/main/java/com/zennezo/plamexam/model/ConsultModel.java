/*
 * Wraps the consultation calls of ICacheConsultService: loading the consultation detail, sending a
 * message and reading the free-consultation status. Each method builds a subscriber from the
 * presenter callback, fills the inherited base parameter map, calls one service method, applies
 * applyAsySchedulers via compose and subscribes. No value is returned, so the outcome reaches the
 * callback only through the subscriber.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.ConsuleFreeBean;
import com.zennezo.plamexam.bean.ConsultDetailBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.ICacheConsultService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class ConsultModel extends AbstractModel implements IBaseModel {
    /**
     * Injected once through the constructor; the three methods each call one of its methods.
     */
    private ICacheConsultService mICacheConsultService;

    @Inject
    public ConsultModel(ICacheConsultService iCacheConsultService) {
        this.mICacheConsultService = iCacheConsultService;
    }

    /**
     * 专家咨询详情
     *
     * @param onHandlerResultImpl
     */
    public void getConsultDetail(int page,AbstractPresenter.OnHandlerResultImpl<RestResult<ConsultDetailBean>> onHandlerResultImpl) {
        // The subscriber is built before the request so it can be passed to subscribe at the end
        // of the chain.
        Subscriber<RestResult<ConsultDetailBean>> subscriber = getYunSubscriber(onHandlerResultImpl);

        Map<String, Object> map = initYunParamsMap();
        // The account id is sent under "customId" here and in sendMessage, but under "accountId"
        // in getFreeConsultationInfo.
        map.put("customId", HZUtils.getAccountId());
        map.put("currentPage",page);
        // The page size is fixed and does not change with the page argument, so each call asks for
        // one page of up to 200000 entries.
        map.put("pageSize",200000);
        mICacheConsultService.getConsultDetail(map).compose(this.<RestResult<ConsultDetailBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Sends the message type, content and appendInfo for the current account, with "source" fixed
     * to 1; the result is a RestResult<Integer>.
     */
    public void sendMessage(int type,String content,String appendInfo,AbstractPresenter.OnHandlerResultImpl<RestResult<Integer>> onHandlerResultImpl) {
        Subscriber<RestResult<Integer>> subscriber = getYunSubscriber(onHandlerResultImpl);

        Map<String, Object> map = initYunParamsMap();
        map.put("customId", HZUtils.getAccountId());
        map.put("source",1);
        map.put("type",type);
        map.put("appendInfo",appendInfo);
        map.put("content",content);
        mICacheConsultService.sendToHealthManager(map).compose(this.<RestResult<Integer>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取免费咨询状态
     * @param onHandlerResultImpl
     */
    public void getFreeConsultationInfo(AbstractPresenter.OnHandlerResultImpl<RestResult<ConsuleFreeBean>> onHandlerResultImpl) {
        Subscriber<RestResult<ConsuleFreeBean>> subscriber = getYunSubscriber(onHandlerResultImpl);

        Map<String, Object> map = initYunParamsMap();
        map.put("accountId", HZUtils.getAccountId());
        mICacheConsultService.getFreeConsultationInfo(map).compose(this.<RestResult<ConsuleFreeBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }
}
