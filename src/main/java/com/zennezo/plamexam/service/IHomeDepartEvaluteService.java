/*
 * Declares institution detail and evaluation calls: reading an institution's details, listing its
 * evaluations, listing report-analysis comments, and saving an evaluation. Each POSTs a map body
 * and returns an Observable of a YunBaseBean fired on subscription.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.DepartEvaluateListBean;
import com.zennezo.plamexam.bean.HomeDepartBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Both comment lists decode into DepartEvaluateListBean, so one bean change affects both. The
 * detail call posts under insevaluate while the others use evaluate.
 */
public interface IHomeDepartEvaluteService {
    /**
     * 机构详情
     *
     * @param map
     * @return
     */
    @POST("app/api/insevaluate/detail")
    Observable<YunBaseBean<HomeDepartBean>> getDepartDetails(@Body Map<String, Object> map);

    /**
     * 机构评价列表
     * @param map
     * @return
     */
    @POST("app/api/evaluate/getInsEvaluateList")
    Observable<YunBaseBean<DepartEvaluateListBean>> getDepartCommentList(@Body Map<String, Object> map);
    /**
     * 机构报告分析评论列表
     * @param map
     * @return
     */
    @POST("app/api/evaluate/institutionReportAnalyseCommenList")
    Observable<YunBaseBean<DepartEvaluateListBean>> institutionReportAnalyseCommenList(@Body Map<String, Object> map);

    /**
     * 提交评论
     * @param map
     * @return
     */
    @POST("app/api/evaluate/saveEvaluate")
    Observable<YunBaseBean<Object>> saveEvaluate(@Body Map<String, Object> map);

}
