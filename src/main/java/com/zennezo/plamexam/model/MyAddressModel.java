/*
 * Loads region lists, and reads and changes saved addresses, through two injected services. Region
 * lookups go to IAppHomeCommService, while the address list, save and status changes go to
 * IMangerAddressService. Each method builds a subscriber from the handler, fills a map started by
 * initYunParamsMap, composes the service Observable with applyAsySchedulers and subscribes.
 * Results therefore come back only through the handler. Both services are final fields set once in
 * the constructor.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.ProviceBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SaveBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IMangerAddressService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class MyAddressModel extends AbstractModel {
    private final IAppHomeCommService iAppHomeCommService;
    private final IMangerAddressService iMangerAddressService;

    @Inject
    public MyAddressModel(IAppHomeCommService iAppHomeCommService, IMangerAddressService iMangerAddressService) {
        this.iAppHomeCommService = iAppHomeCommService;
        this.iMangerAddressService = iMangerAddressService;
    }

    public void getProvinceRegionList(
            AbstractPresenter.OnHandlerResultImpl<RestResult<List<ProviceBean>>> handler) {

        // The province list needs no extra parameters, so the request carries only what
        // initYunParamsMap put in the map.
        Subscriber<RestResult<List<ProviceBean>>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        iAppHomeCommService.getProvinceRegionList(map)
                .compose(this.<RestResult<List<ProviceBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }


    //获取省市区信息
    public void getRegionInfoList(int level, int parentId,
                                  AbstractPresenter.OnHandlerResultImpl<RestResult<List<ProviceBean>>> handler) {
        Subscriber<RestResult<List<ProviceBean>>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // level and parentId are sent as the given ints with no check here. The reply uses the
        // same List<ProviceBean> type as getProvinceRegionList, so one handler type serves both
        // calls.
        map.put("level", level);
        map.put("parentId", parentId);
        iAppHomeCommService.getRegionInfoList(map)
                .compose(this.<RestResult<List<ProviceBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    //获取地址列表
    public void listAddressInfo(
            AbstractPresenter.OnHandlerResultImpl<RestResult<List<AdressListBean>>> handler) {

        Subscriber<RestResult<List<AdressListBean>>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // The list is requested for the account returned by HZUtils.getAccountId(), sent under the
        // key id.
        map.put("id", HZUtils.getAccountId());
        iMangerAddressService.listAddressInfo(map)
                .compose(this.<RestResult<List<AdressListBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 保存或修改地址
     */
    public void saveOrUpdateAddressInfo(SaveBean saveBean,
                                        AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> handler) {
        Subscriber<RestResult<Object>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // Every SaveBean field is copied across, id included. Unlike listAddressInfo and
        // updateStatusAddressInfo, this path does not read HZUtils, so the bean's id is the one
        // the service receives.
        map.put("addressId", saveBean.addressId);
        map.put("areaName", saveBean.areaName);
        map.put("cityName", saveBean.cityName);
        map.put("detailedAddress", saveBean.detailedAddress);
        map.put("id", saveBean.id);
        map.put("mobile", saveBean.mobile);
        map.put("provinceName", saveBean.provinceName);
        map.put("realAddressName", saveBean.realAddressName);
        map.put("status", saveBean.status);
        iMangerAddressService.saveOrUpdateAddressInfo(map)
                .compose(this.<RestResult<Object>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 修改地址状态
     */
    public void updateStatusAddressInfo(String addressId, int status,
                                        AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> handler) {
        Subscriber<RestResult<Object>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // Only addressId, status and the account id are sent. This changes the status without
        // resending any address fields.
        map.put("addressId",addressId);
        map.put("id", HZUtils.getAccountId());
        map.put("status",status);
        iMangerAddressService.updateStatusAddressInfo(map)
                .compose(this.<RestResult<Object>>applyAsySchedulers())
                .subscribe(subscriber);
    }
}
