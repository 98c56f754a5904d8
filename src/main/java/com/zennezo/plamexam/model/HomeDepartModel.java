/*
 * Saves an evaluation for a checked unit and fetches that unit's details, both through one
 * injected evaluate service. Each method builds a subscriber from the caller's handler with
 * getYunSubscriber and starts a parameter map with initYunParamsMap. It then adds its own fields,
 * composes the service Observable with applyAsySchedulers and subscribes. Nothing is returned, so
 * results and failures reach the caller only through the handler.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.HomeDepartBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IHomeDepartEvaluteService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class HomeDepartModel extends AbstractModel {

    private IHomeDepartEvaluteService iHomeDepartEvaluteService;

    @Inject
    public HomeDepartModel(IHomeDepartEvaluteService iHomeDepartEvaluteService) {
        this.iHomeDepartEvaluteService = iHomeDepartEvaluteService;
    }
    /**
     * accountId is not a parameter. It is read from HZUtils.getAccountId() at call time. code is
     * sent under the key checkUnitCode, and level and type go in as the given ints with no range
     * check here.
     */
    public void saveEvaluate(String code, String content, int level,int type,String workNo,
                             AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> handler){
        Subscriber<RestResult<Object>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        map.put("accountId", HZUtils.getAccountId());
        map.put("checkUnitCode", code);
        map.put("content", content);
        map.put("level", level);
        map.put("type", type);
        map.put("workNo", workNo);
        iHomeDepartEvaluteService.saveEvaluate(map).compose(this.applyAsySchedulers()).subscribe(subscriber);
    }
    /**
     * Beyond the base map, only the code goes into the request. The HomeDepartBean comes back
     * wrapped in RestResult through the handler.
     */
    public void getDepartDetails(String code,AbstractPresenter.OnHandlerResultImpl<RestResult<HomeDepartBean>> handler){
        Subscriber<RestResult<HomeDepartBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        map.put("code", code);
        iHomeDepartEvaluteService.getDepartDetails(map).compose(this.applyAsySchedulers()).subscribe(subscriber);
    }

}
