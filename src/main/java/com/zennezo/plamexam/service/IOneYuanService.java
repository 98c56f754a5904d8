/*
 * Declares two trade calls: reading an order's details and checking its payment state. Each sends
 * a map body and returns an Observable of a YunBaseBean.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.OneOrderDetailsBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 1元夺宝的接口
 */
public interface IOneYuanService {
    /**
     * 查询1元购详情
     * @param map
     * @return
     */
    @POST("app/api/trade/queryShowOrder")
    Observable<YunBaseBean<OneOrderDetailsBean>> showOrder(@Body Map<String, Object> map);

    /**
     * The method name differs from the isPay path. The result is a raw Integer whose values are
     * set by the server.
     */
    @POST("app/api/trade/isPay")
    Observable<YunBaseBean<Integer>> checkOrder(@Body Map<String, Object> map);

}
