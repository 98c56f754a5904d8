package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.HealthPackDetailBean;
import com.zennezo.plamexam.bean.HealthPackItemBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 行为类套餐 接口
 */
public interface IHealthPackService {
    /**
     * 查询健康干预套餐列表
     *
     * @param map
     * @return
     */
    @POST("app/api/healthexampack/getList")
    Observable<YunBaseBean<List<HealthPackItemBean>>> getPackList(@Body Map<String, Object> map);

    /**
     * 查询单个健康干预套餐详情
     *
     * @param map
     * @return
     */
    @POST("app/api/healthexampack/getSingle")
    Observable<YunBaseBean<HealthPackDetailBean>> getPackDetail(@Body Map<String, Object> map);
}
