/*
 * Declares institution and paid-knowledge lookups: group or department lists, quick-ask-doctor
 * defaults, keyword search, and institution names. Each POSTs a map body and returns an Observable
 * of a YunBaseBean, sent when subscribed.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.DepartJoinItemBean;
import com.zennezo.plamexam.bean.FastAskDoctorBean;
import com.zennezo.plamexam.bean.SearchVideoAndVoiceBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The paths use two prefixes, institution and payKnowledge, both relative to the Retrofit base
 * URL.
 */
public interface IDepartJoinService {
    /**
     * 集团或科室列表
     *
     * @param map
     * @return
     */
    @POST("app/api/institution/institutionGroupList")
    Observable<YunBaseBean<List<DepartJoinItemBean>>> getDepartJoinListData(@Body Map<String, Object> map);

    /**
     * 快速问医生默认信息
     *
     * @param map
     * @return
     */
    @POST("app/api/payKnowledge/defaultInfo")
    Observable<YunBaseBean<FastAskDoctorBean>> getFastAskDoctorData(@Body Map<String, Object> map);

    /**
     * The keyword goes inside the map body; no query parameters are added to the URL.
     */
    @POST("app/api/payKnowledge/payKnowledgeListByKeyword")
    Observable<YunBaseBean<List<SearchVideoAndVoiceBean>>> payKnowledgeListByKeyword(@Body Map<String, Object> map);

    /**
     * 机构名称列表接口
     * @param map
     * @return
     */
    @POST("app/api/institution/institutionNameList")
    Observable<YunBaseBean<List<String>>> institutionNameList(@Body Map<String, Object> map);
}
