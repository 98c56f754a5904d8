/*
 * Sends doctor, service-order, payment, refund and phone-appointment requests. Each method wraps
 * the presenter callback with getYunSubscriber, starts a map from initYunParamsMap and adds the
 * request's keys. It then sends the map to a service method, composes with applyAsySchedulers and
 * subscribes. The two injected services are the only state: the two payment methods use
 * IPayServiceOrder and all others use IYunDoctorService. No method returns a value or depends on
 * another having run first, so results arrive only through the callback.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.BackMoneyDetailsBean;
import com.zennezo.plamexam.bean.CheckPhoneProductBean;
import com.zennezo.plamexam.bean.DoctorDetailsBean;
import com.zennezo.plamexam.bean.DoctorEvaluateBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServiceDetailsBean;
import com.zennezo.plamexam.bean.ServiceOrderListBean;
import com.zennezo.plamexam.bean.ServiceOrderListDetailsBean;
import com.zennezo.plamexam.bean.ServiceSummaryBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IPayServiceOrder;
import com.zennezo.plamexam.service.IYunDoctorService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class YunDoctorModel extends AbstractModel {
    /**
     * Receives every request except payOrder and payZhifubaoOrder.
     */
    private IYunDoctorService iYunDoctorService;
    /**
     * Used only by payOrder and payZhifubaoOrder.
     */
    private IPayServiceOrder iPayServiceOrder;

    /**
     * Dagger constructs this through YunDoctorModel_Factory; neither service is checked for null
     * here, so a null one fails only when a method using it is called.
     */
    @Inject
    public YunDoctorModel(IYunDoctorService iYunDoctorService,
                          IPayServiceOrder iPayServiceOrder) {
        this.iYunDoctorService = iYunDoctorService;
        this.iPayServiceOrder = iPayServiceOrder;
    }

    public void getDoctorListDetails(String doctorId,
                                     AbstractPresenter.OnHandlerResultImpl<RestResult<
                                             DoctorDetailsBean>> onHandlerResultImpl) {
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // doctorId is the only request field, and the service method behind it is
        // getYunDoctorInfo.
        map.put("doctorId", doctorId);
        iYunDoctorService.getYunDoctorInfo(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void getServiceDetails(String doctorId, AbstractPresenter.OnHandlerResultImpl<RestResult<
            ServiceDetailsBean>> onHandlerResultImpl) {
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // The argument named doctorId is sent under the key productId to getYunDoctorServiceInfo.
        map.put("productId", doctorId);
        iYunDoctorService.getYunDoctorServiceInfo(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void getDoctorComments(String doctorId, int pageNumber,
                                  AbstractPresenter.OnHandlerResultImpl<RestResult<DoctorEvaluateBean>> onHandlerResultImpl) {
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("doctorId", doctorId);
        // The page size is fixed at 10 and only currentPage varies, so each call asks for one page
        // of size 10; pageNumber is sent unchanged with no bounds check.
        map.put("pageSize", 10);
        map.put("currentPage", pageNumber);
        iYunDoctorService.getDoctorComments(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void getServiceOrderList(int page,
                                    AbstractPresenter.OnHandlerResultImpl<RestResult<
                                            List<ServiceOrderListBean>>> onHandlerResultImpl) {
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // The customer is always the current account from HZUtils, so this method cannot request
        // another customer's orders.
        map.put("cspCustomerId", HZUtils.getAccountId());
        // The page argument is sent as tabCategory; this request carries no paging key.
        map.put("tabCategory", page);
        iYunDoctorService.getServiceOrderList(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void getServiceOrderDetails(String tradeId,
                                       AbstractPresenter.OnHandlerResultImpl<RestResult<
                                               ServiceOrderListDetailsBean>> onHandlerResultImpl) {
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // The lookup goes through getServerOrderDetailByTradeId, keyed only by tradeId.
        map.put("tradeId", tradeId);
        iYunDoctorService.getServerOrderDetailByTradeId(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void payOrder(String code,int patType,AbstractPresenter.OnHandlerResultImpl<RestResult<String>> onHandlerResultImpl){
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // code is sent as tradeCode, and the parameter patType is sent as payType.
        map.put("tradeCode",code);
        // payWay is fixed at 1 on every call, in both payment methods.
        map.put("payWay",1);
        map.put("payType",patType);
        iPayServiceOrder.payOrder(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void payZhifubaoOrder(String code,int patType,AbstractPresenter.OnHandlerResultImpl<RestResult<String>> onHandlerResultImpl){
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        map.put("tradeCode",code);
        map.put("payWay",1);
        map.put("payType",patType);
        // Builds the same three fields as payOrder; the only difference is which IPayServiceOrder
        // method receives them.
        iPayServiceOrder.payZhifubaoOrder(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void applyBack(String tradeId,double tradeFee,String tradeReson,AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResultImpl){
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // tradeId is sent as orderId, and the double amount is passed as is, with no check here
        // that it is positive or within the order total.
        map.put("orderId",tradeId);// 订单id 必填
        map.put("refundAmount",tradeFee);// 退款金额 必填
        map.put("refundReason",tradeReson);// 退款原因 必填
        iYunDoctorService.orderRefund(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void getServiceSummary(String tradeId,String serviceProviderId, String serviceProviderType, AbstractPresenter.OnHandlerResultImpl<RestResult<ServiceSummaryBean>> onHandlerResultImpl){
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // tradeId is sent as orderId, the same key applyBack uses.
        map.put("orderId",tradeId);// 订单id 必填
        map.put("serviceProviderId",serviceProviderId);// 服务提供方ID,必填
        map.put("serviceProviderType", serviceProviderType);// 服务提供方类型,必填
        iYunDoctorService.getSummary(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    /**
     * 退款详情
     */
    public void getOrderRefundDetail(String tradeId, AbstractPresenter.OnHandlerResultImpl<RestResult<BackMoneyDetailsBean>> onHandlerResultImpl){
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // Here the order number uses the key cspOrderId, unlike orderId in applyBack and
        // getServiceSummary.
        map.put("cspOrderId",tradeId);// 线上订单编号 必填
        iYunDoctorService.getOrderRefundDetail(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    /**
     * 查询电话预约
     * */
    public void checkPhoneProductOrder(String orderId,AbstractPresenter.OnHandlerResultImpl<RestResult<CheckPhoneProductBean>> onHandlerResultImpl){
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // The order id is sent under the plain key id.
        map.put("id",orderId);// 订单id 必填
        iYunDoctorService.checkPhoneProductOrder(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void updatePhoneAppointmentTime(String end, String start, String orderId,AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResultImpl){
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // Both times are strings passed straight through; end is the first parameter and start the
        // second, so a caller that swaps them sends the range reversed.
        map.put("appointmentEndTime",end);
        map.put("appointmentStartTime",start);
        // orderId is sent as tradeId.
        map.put("tradeId",orderId);
        iYunDoctorService.updatePhoneAppointmentTime(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }

    public void getAnAppointmentTime(String doctorId,AbstractPresenter
            .OnHandlerResultImpl<RestResult<List<PhysicalGoodsDetailsBean.AppointmentTimeBean>>> onHandlerResultImpl){
        Subscriber yunSubscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String, Object> map = initYunParamsMap();
        // Only doctorId is sent; the response type is a list of AppointmentTimeBean entries nested
        // in PhysicalGoodsDetailsBean.
        map.put("doctorId",doctorId);
        iYunDoctorService.getAnAppointmentTime(map)
                .compose(applyAsySchedulers())
                .subscribe(yunSubscriber);
    }
}
