/*
 * Wraps the single-exam reservation calls of IExamSingleService: listing reservations, loading one
 * reservation, booking, reading the bookable times and changing a booked time. Each method builds
 * a subscriber from the presenter callback, adds its keys to the inherited base map, calls one
 * service method, applies applyAsySchedulers via compose and subscribes. Results reach the
 * callback only through the subscriber, never as return values. The reservation id from the list
 * is what getExamReserveDetail, saveExamReserve and updateExamAppointmentTime send back.
 */
package com.zennezo.plamexam.model;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.AppointmentTimeBean;
import com.zennezo.plamexam.bean.ExamSingleDetailBean;
import com.zennezo.plamexam.bean.ExamSingleItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IExamSingleService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class ExamSingleModel extends AbstractModel{

    /**
     * Set once by the injected constructor and used by every method.
     */
    private IExamSingleService mIExamSingleService;

    /**
     * ExamSingleModel_Factory calls this with a provider-supplied service.
     */
    @Inject
    public ExamSingleModel(@NonNull IExamSingleService service){
        this.mIExamSingleService = service;
    }

    /**
     * 预约列表
     * @param onHandlerResultImpl
     */
    public void getExamSingleList(AbstractPresenter.OnHandlerResultImpl<RestResult<List<ExamSingleItemBean>>> onHandlerResultImpl){
        Subscriber<RestResult<List<ExamSingleItemBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        // The account id goes under "id", the same key getExamReserveDetail uses for a reservation
        // id.
        map.put("id", HZUtils.getAccountId());
        mIExamSingleService.getExamReserveList(map).compose(this.<RestResult<List<ExamSingleItemBean>>>applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 预约详情
     * @param examReserveId
     * @param onHandlerResultImpl
     */
    public void getExamReserveDetail(String examReserveId, AbstractPresenter.OnHandlerResultImpl<RestResult<ExamSingleDetailBean>> onHandlerResultImpl){
        // Sends the reservation id as "id" and yields a single ExamSingleDetailBean.
        Subscriber<RestResult<ExamSingleDetailBean>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("id",examReserveId);
        mIExamSingleService.getExamReserveDetail(map).compose(this.<RestResult<ExamSingleDetailBean>>applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 发起预约
     * @param time
     * @param IdCrad
     * @param mobile
     * @param name
     * @param sex
     * @param orderId
     * @param onHandlerResultImpl
     */
    public void saveExamReserve(String time,String IdCrad, String mobile, String name, int sex, String orderId, AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> onHandlerResultImpl){
        // Books an exam: the IdCrad argument goes out as "idCard" and orderId as "examReserveId";
        // the time string is passed on unchanged, with no format check here.
        Subscriber<RestResult<Object>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("appointmentTime",time);
        map.put("idCard", IdCrad);
        map.put("mobile",mobile);
        map.put("name",name);
        map.put("sex",sex);
        map.put("examReserveId",orderId);
        mIExamSingleService.saveExamReserve(map).compose(this.<RestResult<Object>>applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 获取可预约时间
     * @param code
     * @param onHandlerResultImpl
     */
    public void getReserveTime(String code, AbstractPresenter.OnHandlerResultImpl<RestResult<List<AppointmentTimeBean>>> onHandlerResultImpl){
        // Sends the institution code and yields the list of times that can be booked.
        Subscriber<RestResult<List<AppointmentTimeBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("institutionCode", code);
        mIExamSingleService.getReserveTime(map).compose(this.<RestResult<List<AppointmentTimeBean>>>applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 更新预约详情
     * @param examReserveId
     * @param time
     * @param onHandlerResultImpl
     */
    public void updateExamAppointmentTime(String examReserveId,String time, AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> onHandlerResultImpl){
        // Sends the same two keys that saveExamReserve uses for the reservation and time, without
        // any personal details.
        Subscriber<RestResult<Object>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("examReserveId", examReserveId);
        map.put("appointmentTime", time);
        mIExamSingleService.updateExamAppointmentTime(map).compose(this.<RestResult<Object>>applyAsySchedulers()).subscribe(subscriber);
    }
}
