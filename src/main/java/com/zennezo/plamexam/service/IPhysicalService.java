/*
 * Declares Retrofit endpoints for physical-exam appointments: the user's appointment list, the
 * add-on items attached to a trade detail, and a group reservation's details. Each call posts a
 * free-form map as the request body and emits the decoded YunBaseBean envelope through an RxJava
 * Observable.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.bean.ExamReserveInfoBean;
import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IPhysicalService {
    //获取体检预约列表
    @POST("app/api/examination/mineExamAppointmentList")
    Observable<YunBaseBean<List<ExamReserveInfoBean>>>getPhysicalList(@Body Map<String, Object> body);

    //获取体检报告增项
    @POST("app/api/trade/getTradeDetailAppendInfoByTradeDetailId")
    Observable<YunBaseBean<IncreaseAppendInfo>>getTradeDetailAppendInfoByTradeDetailId(@Body Map<String, Object> body);
    //组合详情
    @POST("app/api/examination/appGetGroupReservation")
    Observable<YunBaseBean<ExamReserveDetailsBean>>getAppGetGroupReservatio(@Body Map<String, Object> body);


}
