/*
 * Declares Retrofit endpoints for the online-doctor service and its orders: doctor home data and
 * comments, available appointment times, product details, checking for an existing
 * phone-consultation order and rescheduling it, order lists, per-tab counts, order details, call
 * reports, refund requests and refund details. Every method posts a map body and returns an RxJava
 * Observable wrapping a YunBaseBean, so the request runs only once subscribed and runs again on
 * each new subscription.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.BackMoneyDetailsBean;
import com.zennezo.plamexam.bean.CheckPhoneProductBean;
import com.zennezo.plamexam.bean.DoctorDetailsBean;
import com.zennezo.plamexam.bean.DoctorEvaluateBean;
import com.zennezo.plamexam.bean.OrderTabCountBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.ServiceDetailsBean;
import com.zennezo.plamexam.bean.ServiceOrderListBean;
import com.zennezo.plamexam.bean.ServiceOrderListDetailsBean;
import com.zennezo.plamexam.bean.ServiceSummaryBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getAnAppointmentTime reuses the nested AppointmentTimeBean from PhysicalGoodsDetailsBean, so a
 * change to that nested type changes both the goods-detail and the appointment-time responses.
 * Order lists, tab counts and appointment times arrive as Lists inside the envelope, while the
 * reschedule and refund calls carry only a Boolean payload.
 */
public interface IYunDoctorService {
    //获取网络医生首页信息
    @POST("app/api/doctorInfo/getProductInfoList")
    Observable<YunBaseBean<DoctorDetailsBean>> getYunDoctorInfo(@Body Map<String, Object> body);

    //网络医生评价列表
    @POST("app/api/doctorInfo/getDoctorComments")
    Observable<YunBaseBean<DoctorEvaluateBean>> getDoctorComments(@Body Map<String, Object> body);

    //网络医生日程列表
    @POST("app/api/trade/getAnAppointmentTime")
    Observable<YunBaseBean<List<PhysicalGoodsDetailsBean.AppointmentTimeBean>>> getAnAppointmentTime(@Body Map<String, Object> body);

    //根据商品id获取商品信息
    @POST("app/api/doctorInfo/getAppProductInfo")
    Observable<YunBaseBean<ServiceDetailsBean>> getYunDoctorServiceInfo(@Body Map<String, Object> body);

    //检查手机商品订单是否存在
    @POST("app/api/trade/checkPhoneProductOrder")
    Observable<YunBaseBean<CheckPhoneProductBean>> checkPhoneProductOrder(@Body Map<String, Object> body);

    //更新预约医生的时间
    @POST("app/api/trade/updatePhoneAppointmentTime")
    Observable<YunBaseBean<Boolean>> updatePhoneAppointmentTime(@Body Map<String, Object> body);

    //获取服务订单列表
    @POST("app/api/trade/queryCustomerOrderList")
    Observable<YunBaseBean<List<ServiceOrderListBean>>> getServiceOrderList(@Body Map<String, Object> body);

    //获取订单数量
    @POST("app/api/trade/getOrderTabNumber")
    Observable<YunBaseBean<List<OrderTabCountBean>>> getOrderTabNumber(@Body Map<String, Object> body);

    //获取订单详情
    @POST("app/api/trade/getTradeDetailByTradeId")
    Observable<YunBaseBean<ServiceOrderListDetailsBean>> getServerOrderDetailByTradeId(@Body Map<String, Object> body);

    //获取通话详情
    @POST("app/api/trade/getAppOrderCallReport")
    Observable<YunBaseBean<ServiceSummaryBean>> getSummary(@Body Map<String, Object> body);


    //订单申请退款
    @POST("app/api/trade/applyOrderRefund")
    Observable<YunBaseBean<Boolean>> orderRefund(@Body Map<String, Object> body);

    //退款详情
    @POST("app/api/trade/getOrderRefundDetail")
    Observable<YunBaseBean<BackMoneyDetailsBean>> getOrderRefundDetail(@Body Map<String, Object> body);

}
