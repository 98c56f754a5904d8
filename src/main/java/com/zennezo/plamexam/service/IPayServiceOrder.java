/*
 * Declares payment submission. Each call POSTs a map under pay/api and returns an Observable of a
 * YunBaseBean holding a String.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Both methods share one path and signature, so the server receives identical requests. Any
 * difference between them must be carried in the map.
 */
public interface IPayServiceOrder {

    /**
     * 付款
     * @param map
     * @return
     */
    @POST("pay/api/payment/payOrder")
    Observable<YunBaseBean<String>> payOrder(@Body Map<String, Object> map);

    /**
     * 付款
     * @param map
     * @return
     */
    @POST("pay/api/payment/payOrder")
    Observable<YunBaseBean<String>> payZhifubaoOrder(@Body Map<String, Object> map);


}
