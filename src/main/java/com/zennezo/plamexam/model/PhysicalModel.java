/*
 * Requests physical-exam data for presenters from two services: IPhysicalService for the exam
 * list, reservation details and order append info, and IAppHomeCommService for the knowledge text
 * of an exam supplement item. Each method builds a subscriber from the callback with
 * getYunSubscriber and adds its keys to a map from initYunParamsMap. It then subscribes to the
 * service call composed with applyAsySchedulers. Results reach callers only through the callback.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.bean.ExamReserveInfoBean;
import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IPhysicalService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class PhysicalModel extends AbstractModel {


    private IPhysicalService mIPhysicalService;
    /**
     * Used only by getPhysicalKnowledge; every other method goes through mIPhysicalService.
     */
    private IAppHomeCommService iAppHomeCommService;

    @Inject
    public PhysicalModel(IPhysicalService iPhysicalService, IAppHomeCommService iAppHomeCommService) {
        this.mIPhysicalService = iPhysicalService;
        this.iAppHomeCommService = iAppHomeCommService;
    }


    //获取体检列表
    public void getPhysicalListData(AbstractPresenter.OnHandlerResultImpl<RestResult<List<ExamReserveInfoBean>>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<List<ExamReserveInfoBean>>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        // The exam list is always for the logged-in account, whose id is sent under id.
        parameters.put("id", HZUtils.getAccountId());
        mIPhysicalService.getPhysicalList(parameters)
                .compose(this.<RestResult<List<ExamReserveInfoBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取详情信息
     */
    public void getAppGetGroupReservatio(String guidGroupReservation,
                                         String organCode,
                                         AbstractPresenter.OnHandlerResultImpl<RestResult<ExamReserveDetailsBean>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<ExamReserveDetailsBean>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        // The organCode argument is sent as institutionCode, and callers pass it second, after the
        // reservation guid.
        parameters.put("institutionCode", organCode);
        parameters.put("guidGroupReservation", guidGroupReservation);

        mIPhysicalService.getAppGetGroupReservatio(parameters)
                .compose(this.<RestResult<ExamReserveDetailsBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 描述：商城订单详情,交易Id获取追单信息
     */
    public void getTradeDetailAppendInfoByTradeDetailId(String details, AbstractPresenter.OnHandlerResultImpl<RestResult<IncreaseAppendInfo>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<IncreaseAppendInfo>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        // The details argument is the trade detail id and is sent as tradeDetailId.
        parameters.put("tradeDetailId", details);
        mIPhysicalService.getTradeDetailAppendInfoByTradeDetailId(parameters)
                .compose(this.<RestResult<IncreaseAppendInfo>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * description：获取体检补充项额外知识
     */
    public void getPhysicalKnowledge(int id, AbstractPresenter.OnHandlerResultImpl<RestResult<String>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<String>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("id", id);
        // The knowledge text comes from the generic getSimplevalue endpoint keyed by id, so the
        // callback receives a plain String rather than an exam bean.
        iAppHomeCommService.getSimplevalue(parameters)
                .compose(this.<RestResult<String>>applyAsySchedulers())
                .subscribe(subscriber);
    }


}
