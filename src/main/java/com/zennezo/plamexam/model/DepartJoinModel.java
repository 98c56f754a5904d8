/*
 * Wraps the calls of IDepartJoinService: listing a franchisee's departments, loading quick
 * ask-a-doctor data, searching paid video content by keyword and fetching the institution name
 * list. Each method builds a subscriber from the presenter callback, fills the inherited base
 * parameter map with its own keys, calls one service method, applies applyAsySchedulers via
 * compose and subscribes. Nothing is returned; the outcome is delivered to the callback through
 * the subscriber.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.DepartJoinItemBean;
import com.zennezo.plamexam.bean.FastAskDoctorBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SearchVideoAndVoiceBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IDepartJoinService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Description：科室加盟Model
 */

public class DepartJoinModel extends AbstractModel {

    /**
     * Injected once through the constructor and used by every request method.
     */
    private IDepartJoinService iDepartJoinService;

    /**
     * DepartJoinModel_Factory builds instances through this constructor with a provider-supplied
     * service.
     */
    @Inject
    public DepartJoinModel(IDepartJoinService iDepartJoinService) {
        this.iDepartJoinService = iDepartJoinService;
    }

    /**
     * 获取科室加盟商已优势科室
     *
     * @param onHandlerResultImpl
     */
    public void getDepartJoinListData(String code, AbstractPresenter.OnHandlerResultImpl<RestResult<List<DepartJoinItemBean>>> onHandlerResultImpl) {
        // Sends only the code argument; the account id is not included in this call.
        Subscriber<RestResult<List<DepartJoinItemBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("code", code);
        iDepartJoinService.getDepartJoinListData(map).compose(this.<RestResult<List<DepartJoinItemBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取闪电问医生信息
     *
     * @param onHandlerResultImpl
     */
    public void getFastAskDoctorData(String sign, AbstractPresenter.OnHandlerResultImpl<RestResult<FastAskDoctorBean>> onHandlerResultImpl) {
        // Sends the sign and the current account id and yields a single FastAskDoctorBean rather
        // than a list.
        Subscriber<RestResult<FastAskDoctorBean>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("sign", sign);//  科室标识
        map.put("accountId", HZUtils.getAccountId());
        iDepartJoinService.getFastAskDoctorData(map).compose(this.<RestResult<FastAskDoctorBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 搜索视频课程信息
     *
     * @param onHandlerResultImpl
     */
    public void payKnowledgeListByKeyword(String sign, String keyword, AbstractPresenter.OnHandlerResultImpl<RestResult<List<SearchVideoAndVoiceBean>>> onHandlerResultImpl) {
        // Sends the same sign and account id as getFastAskDoctorData plus the search text under
        // "keyWord", with a capital W, and passed on without trimming or an empty check.
        Subscriber<RestResult<List<SearchVideoAndVoiceBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("sign", sign);
        map.put("accountId", HZUtils.getAccountId());
        map.put("keyWord", keyword);
        iDepartJoinService.payKnowledgeListByKeyword(map).compose(this.<RestResult<List<SearchVideoAndVoiceBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取医院清单
     *
     * @param onHandlerResultImpl
     */
    public void institutionNameList(AbstractPresenter.OnHandlerResultImpl<RestResult<List<String>>> onHandlerResultImpl){
        // Sends the base map alone with no extra keys; the result is a plain list of names as
        // strings.
        Subscriber<RestResult<List<String>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        iDepartJoinService.institutionNameList(map).compose(this.<RestResult<List<String>>>applyAsySchedulers())
        .subscribe(subscriber);
    }
}
