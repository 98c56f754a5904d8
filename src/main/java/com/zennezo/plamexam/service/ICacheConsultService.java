/*
 * Declares three free-consultation calls: sending a consultation, loading a conversation detail,
 * and loading consultation info. Each POSTs a map body and returns an Observable of a YunBaseBean
 * that fires on subscription.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.ConsuleFreeBean;
import com.zennezo.plamexam.bean.ConsultDetailBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * sendToHealthManager posts to sendToDoctorManager and decodes an Integer. Only the annotation
 * path reaches the server.
 */
public interface ICacheConsultService {
    // 发送咨询给健康管理师
    @POST("app/api/freeConsultation/sendToDoctorManager")
    Observable<YunBaseBean<Integer>> sendToHealthManager(@Body Map<String, Object> map);

    /**
     * 获取会话列表
     * */
    @POST("app/api/freeConsultation/getConsultList")
    Observable<YunBaseBean<ConsultDetailBean>> getConsultDetail(@Body Map<String, Object> map);

    /**
     *  获取咨询信息
     * */
    @POST("app/api/freeConsultation/getFreeConsultationInfo")
    Observable<YunBaseBean<ConsuleFreeBean>> getFreeConsultationInfo(@Body Map<String, Object> map);

}
