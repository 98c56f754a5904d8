/*
 * Declares single-examination reservation calls: the item list, an item's bookable time table,
 * saving a reservation, changing its time, and reading a reservation's detail. Each sends its map
 * as the POST body. Each returns an Observable of a YunBaseBean that performs the request on
 * subscription.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.AppointmentTimeBean;
import com.zennezo.plamexam.bean.ExamSingleDetailBean;
import com.zennezo.plamexam.bean.ExamSingleItemBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 单检 相关接口
 */
public interface IExamSingleService {
    /**
     * 查询产品预约检验项目列表
     *
     * @param map
     * @return
     */
    @POST("app/api/examReserve/getExamReserveList")
    Observable<YunBaseBean<List<ExamSingleItemBean>>> getExamReserveList(@Body Map<String, Object> map);

    /**
     * 根据预约项目id查询可预约时间表
     *
     * @param map
     * @return
     */
    @POST("app/api/examReserve/getReserveTime")
    Observable<YunBaseBean<List<AppointmentTimeBean>>> getReserveTime(@Body Map<String, Object> map);

    /**
     * 预约检查
     *
     * @param map
     * @return
     */
    @POST("app/api/examReserve/saveExamReserve")
    Observable<YunBaseBean<Object>> saveExamReserve(@Body Map<String, Object> map);

    /**
     * 检验预约修改
     *
     * @param map
     * @return
     */
    @POST("app/api/examReserve/updateExamAppointmentTime")
    Observable<YunBaseBean<Object>> updateExamAppointmentTime(@Body Map<String, Object> map);

    /**
     * Returns one ExamSingleDetailBean. Unlike saveExamReserve and updateExamAppointmentTime,
     * which are typed Object and give only the envelope, this call carries a typed payload.
     */
    @POST("app/api/examReserve/getExamReserveDetail")
    Observable<YunBaseBean<ExamSingleDetailBean>> getExamReserveDetail(@Body Map<String, Object> map);
}
