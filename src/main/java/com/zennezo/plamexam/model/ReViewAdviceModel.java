/*
 * Issues the recheck-advice network requests for the signed-in account and hands each reply to a
 * presenter callback. Every method follows the same sequence: it wraps the caller's
 * OnHandlerResultImpl with getYunSubscriber from AbstractModel, starts from the map that
 * initYunParamsMap returns, and adds that request's keys. It then calls the matching
 * ReviewAdviceService method, composes it with applyAsySchedulers and subscribes. Nothing is
 * returned, so results and failures reach the caller only through the callback. The injected
 * service is the only state held, and the methods can be called in any order.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.ReViewColorDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ReviewAdviceDetailsBean;
import com.zennezo.plamexam.bean.ReviewDoctorInfoBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.ReviewAdviceService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class ReViewAdviceModel extends AbstractModel {

    /**
     * Set once by the injected constructor, and every request here goes through it.
     */
    private ReviewAdviceService reviewAdviceService;

    @Inject
    public ReViewAdviceModel(ReviewAdviceService reviewAdviceService) {
        this.reviewAdviceService = reviewAdviceService;
    }

    public void getRecheckAdviseInfo(String unitCode, String workNo, AbstractPresenter.OnHandlerResultImpl<RestResult<ReviewAdviceDetailsBean>> onHandlerResult) {

        Subscriber<RestResult<ReviewAdviceDetailsBean>> reViewAdviceSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        // The account id comes from HZUtils, not the caller, so these requests always name the
        // current account. unitCode and workNo are passed through unchanged.
        params.put("accountId", HZUtils.getAccountId());
        params.put("unitCode", unitCode);
        params.put("workNo", workNo);

        reviewAdviceService.getRecheckAdviseInfo(params).compose(applyAsySchedulers()).subscribe(reViewAdviceSubscriber);

    }

    public void getRecheckReportRelationInfo(String unitCode, String workNo, AbstractPresenter.OnHandlerResultImpl<RestResult<ReViewColorDetailsBean>> onHandlerResult) {

        Subscriber<RestResult<ReViewColorDetailsBean>> reViewColorSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        params.put("accountId", HZUtils.getAccountId());
        params.put("unitCode", unitCode);
        params.put("workNo", workNo);

        reviewAdviceService.getRecheckReportRelationInfo(params).compose(applyAsySchedulers()).subscribe(reViewColorSubscriber);

    }

    /**
     * Unlike the other calls here, this sends a caller-given userId and no account id.
     */
    public void getRecheckDoctorInfo(String userId, AbstractPresenter.OnHandlerResultImpl<RestResult<ReviewDoctorInfoBean>> onHandlerResult) {

        Subscriber<RestResult<ReviewDoctorInfoBean>> recheckDoctorInfoSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        params.put("userId", userId);

        reviewAdviceService.getRecheckDoctorInfo(params).compose(applyAsySchedulers()).subscribe(recheckDoctorInfoSubscriber);

    }

    public void haveSuggest(AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResult) {

        Subscriber<RestResult<Boolean>> haveSuggestSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        // The account id goes under key id here, whereas the other methods in this class send it
        // as accountId.
        params.put("id", HZUtils.getAccountId());

        reviewAdviceService.haveSuggest(params).compose(applyAsySchedulers()).subscribe(haveSuggestSubscriber);

    }

    public void appointmentRecheckTime(String appointmentTime, String recheckPlanTaskId, AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> onHandlerResult) {

        // The callback's result type is RestResult<Object>, so the caller gets the wrapper with no
        // typed payload.
        Subscriber<RestResult<Object>> haveSuggestSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        params.put("accountId", HZUtils.getAccountId());
        // appointmentTime and recheckPlanTaskId are sent as the given strings, and no format is
        // checked here.
        params.put("appointmentTime", appointmentTime);
        params.put("recheckPlanTaskId", recheckPlanTaskId);

        reviewAdviceService.appointmentRecheckTime(params).compose(applyAsySchedulers()).subscribe(haveSuggestSubscriber);
    }

}
