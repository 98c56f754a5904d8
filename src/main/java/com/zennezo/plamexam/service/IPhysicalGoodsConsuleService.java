/*
 * Declares two system-consultation calls: sending a message and loading the conversation. Each
 * POSTs a map and returns an Observable of a YunBaseBean.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.PhysicalGoodsConsuleBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getConsultList here posts under sysConsult, a different route from the freeConsultation
 * getConsultList in ICacheConsultService.
 */
public interface IPhysicalGoodsConsuleService {
    /**
     * 发送信息
     * @param map
     * @return
     */
    @POST("app/api/sysConsult/customSendToUser")
    Observable<YunBaseBean<Object>> customSendToUser(@Body Map<String, Object> map);

    /**
     * 获取会话列表
     * @param map
     * @return
     */
    @POST("app/api/sysConsult/getConsultList")
    Observable<YunBaseBean<PhysicalGoodsConsuleBean>> getConsultList(@Body Map<String, Object> map);
}
