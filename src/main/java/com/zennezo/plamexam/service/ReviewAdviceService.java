/*
 * Declares Retrofit endpoints for recheck visits: the recheck doctor's info, related report items,
 * advice text, booking a recheck time and checking whether a suggestion exists. Each posts a map
 * body and returns an Observable of YunBaseBean, and appointmentRecheckTime's payload is typed
 * Object, so callers get no specific bean from it.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.ReViewColorDetailsBean;
import com.zennezo.plamexam.bean.ReviewAdviceDetailsBean;
import com.zennezo.plamexam.bean.ReviewDoctorInfoBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ReviewAdviceService {
    @POST("app/api/recheck/getRecheckDoctorInfo")
    Observable<YunBaseBean<ReviewDoctorInfoBean>> getRecheckDoctorInfo(@Body Map<String, Object> body);

    //回诊相关列表
    @POST("app/api/recheck/getRecheckReportRelationInfo")
    Observable<YunBaseBean<ReViewColorDetailsBean>> getRecheckReportRelationInfo(@Body Map<String, Object> body);

    //回诊建议说明
    @POST("app/api/recheck/getRecheckAdviseInfo")
    Observable<YunBaseBean<ReviewAdviceDetailsBean>> getRecheckAdviseInfo(@Body Map<String, Object> body);

    //回诊预约
    @POST("app/api/recheck/appointmentRecheckTime")
    Observable<YunBaseBean<Object>> appointmentRecheckTime(@Body Map<String, Object> body);

    //回诊建议
    @POST("app/api/recheck/haveSuggest")
    Observable<YunBaseBean<Boolean>> haveSuggest(@Body Map<String, Object> body);
}
