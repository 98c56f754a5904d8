/*
 * Wraps requests for evaluation and comment lists for presenters and draws on two injected
 * services. The department-evaluation service serves the two paged lists, and the home service
 * serves the user's own evaluations. Each method wraps callBack with getYunSubscriber, adds its
 * keys to the map from initYunParamsMap, and subscribes the callback to the service stream after
 * applyAsySchedulers().
 */
package com.zennezo.plamexam.model;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.DepartEvaluateListBean;
import com.zennezo.plamexam.bean.MyCommentBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IHomeDepartEvaluteService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class CommentModel extends AbstractModel {

    private IHomeDepartEvaluteService iHomeDepartEvaluteService;

    private IAppHomeCommService iAppHomeCommService;

    /**
     * Both services are annotated as required; CommentModel_Factory passes them in this order,
     * home service first, then the evaluation service.
     */
    @Inject
    public CommentModel(@NonNull IAppHomeCommService iAppHomeCommService,
                        @NonNull IHomeDepartEvaluteService iHomeDepartEvaluteService) {
        this.iAppHomeCommService = iAppHomeCommService;
        this.iHomeDepartEvaluteService = iHomeDepartEvaluteService;
    }

    /**
     * 体检者查看科室评价列表
     */
    public void getCommentList(String checkUnitCode, int currentPage,
                               AbstractPresenter.OnHandlerResultImpl<RestResult<DepartEvaluateListBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        // Unlike institutionReportAnalyseCommenList, this list is filtered by checkUnitCode.
        map.put("checkUnitCode", checkUnitCode);
        map.put("currentPage", currentPage);
        // Page length is fixed at 10, so only currentPage changes between calls.
        map.put("pageSize", 10);
        iHomeDepartEvaluteService.getDepartCommentList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 院长信箱列表   机构版体检报告列表
     */
    public void institutionReportAnalyseCommenList(int currentPage,
                                                   AbstractPresenter.OnHandlerResultImpl<RestResult<DepartEvaluateListBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("currentPage", currentPage);
        map.put("pageSize", 10);
        // Only paging keys are added here, with no unit code and no account id.
        iHomeDepartEvaluteService.institutionReportAnalyseCommenList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    public void getMyCommentList(AbstractPresenter.OnHandlerResultImpl<RestResult<List<MyCommentBean>>> callBack){
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        // No paging keys are sent and the account goes under id; this call goes to
        // IAppHomeCommService rather than the evaluation service.
        map.put("id",HZUtils.getAccountId());
        iAppHomeCommService.myEvaluates(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }
}
