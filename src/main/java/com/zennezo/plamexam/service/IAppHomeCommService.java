/*
 * Declares Retrofit endpoints for shared app features: province and region lists, feedback, a
 * floating-window ad, a single string value, evaluation checks and lists, and an invite-register
 * description. Each method POSTs its map as the request body to a path resolved against the
 * Retrofit base URL. It returns an RxJava Observable wrapping a YunBaseBean envelope. The request
 * is sent only when that Observable is subscribed, and each new subscription sends it again. The
 * methods share no state and need no call order. inviteRegisterDescribe posts under activities
 * rather than appcomm.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.CanEvaluateBean;
import com.zennezo.plamexam.bean.MyCommentBean;
import com.zennezo.plamexam.bean.ProviceBean;
import com.zennezo.plamexam.bean.ShareImCouponBean;
import com.zennezo.plamexam.bean.SupriseActivityBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IAppHomeCommService {
    /**
     * 查询省份信息列表
     */
    @POST("app/api/appcomm/getProvinceRegionList")
    Observable<YunBaseBean<List<ProviceBean>>> getProvinceRegionList(@Body Map<String, Object> logonEntity);

    /**
     * Decodes into the same List<ProviceBean> as getProvinceRegionList, so a field change in that
     * bean affects both region calls.
     */
    @POST("app/api/appcomm/getRegionInfoList")
    Observable<YunBaseBean<List<ProviceBean>>> getRegionInfoList(@Body Map<String, Object> logonEntity);

    /**
     * 意见反馈
     */
    @POST("app/api/appcomm/addFeedback")
    Observable<YunBaseBean<Object>> addFeedback(@Body Map<String, Object> logonEntity);


    /**
     * 获取悬浮窗广告信息
     */
    @POST("app/api/appcomm/getSuspendWindowAdInfo")
    Observable<YunBaseBean<SupriseActivityBean>> getSuspendWindowAdInfo(@Body Map<String, Object> logonEntity);

    /**
     * The path's casing differs from the method name; Retrofit sends only the annotation path, so
     * renaming the method leaves the endpoint unchanged. The payload comes back as a bare String.
     */
    @POST("app/api/appcomm/simpleValue")
    Observable<YunBaseBean<String>> getSimplevalue(@Body Map<String, Object> map);

    /**
     * 是否有可评价记录
     *
     * @param logonEntity
     * @return
     */
    @POST("app/api/appcomm/getWhetherCanEvaluate")
    Observable<YunBaseBean<CanEvaluateBean>> getWhetherCanEvaluate(@Body Map<String, Object> logonEntity);

    /**
     * 我的评价
     *
     * @param logonEntity
     * @return
     */
    @POST("app/api/appcomm/myEvaluates")
    Observable<YunBaseBean<List<MyCommentBean>>> myEvaluates(@Body Map<String, Object> logonEntity);

    /**
     * 免费赠送或分享券 api
     * 邀请注册语介绍
     */
    @POST("app/api/activities/inviteRegisterDescribe")
    Observable<YunBaseBean<ShareImCouponBean>> inviteRegisterDescribe(@Body Map<String, Object> map);
}
