/*
 * Declares the address calls: listing addresses, saving or updating one, and changing an address's
 * status. Each posts a map body and returns an Observable of a YunBaseBean.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Save and status update are typed Object, so callers can check only the envelope. Per the
 * documented intent, removal is a status change through updateStatusAddressInfo.
 */
public interface IMangerAddressService {
    /**
     * 查询地址
     *
     * @param map
     * @return
     */
    @POST("app/api/address/listAddressInfo")
    Observable<YunBaseBean<List<AdressListBean>>> listAddressInfo(@Body Map<String, Object> map);

    /**
     * 保存地址(修改)
     *
     * @param map
     * @return
     */
    @POST("app/api/address/saveOrUpdateAddressInfo")
    Observable<YunBaseBean<Object>> saveOrUpdateAddressInfo(@Body Map<String, Object> map);

    /**
     * 地址逻辑删除(设置无效)
     *
     * @param map
     * @return
     */
    @POST("app/api/address/updateStatusAddressInfo")
    Observable<YunBaseBean<Object>> updateStatusAddressInfo(@Body Map<String, Object> map);
}
