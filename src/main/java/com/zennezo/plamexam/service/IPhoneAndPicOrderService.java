/*
 * Declares order calls for phone and picture-text consultation: a pre-check returning
 * CheckOrderBean and order creation returning DoctorServiceOrderBean. Each sends a map as the POST
 * body.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * createOrder1 and createOrder post to the same createOrder path with the same types, so only the
 * map contents distinguish their requests.
 */
public interface IPhoneAndPicOrderService {
    /**
     * 电话服务、图文咨询检测服务
     * @param map
     * @return
     */
    @POST("app/api/trade/checkImgTextConsultOrder")
    Observable<YunBaseBean<CheckOrderBean>> checkImgTextConsultOrder(@Body Map<String, Object> map);
    /**
     *  创建訂單信息
     * @param map
     * @return
     */
    @POST("app/api/trade/createOrder")
    Observable<YunBaseBean<DoctorServiceOrderBean>> createOrder1(@Body Map<String, Object> map);

    /**
     * 图文咨询创建訂單信息
     * @param map
     * @return
     */
    @POST("app/api/trade/createOrder")
    Observable<YunBaseBean<DoctorServiceOrderBean>> createOrder(@Body Map<String, Object> map);
}
