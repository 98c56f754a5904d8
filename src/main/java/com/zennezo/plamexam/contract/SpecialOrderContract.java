/*
 * Declares four view and presenter pairs for special service orders. They cover an exception
 * report screen with coupons and phone products, a consultation report screen with reports and
 * coupons, an order creation screen that loads goods details, creates an order and pays it, and a
 * screen for changing an appointment time. Coupon validation has the same shape on both report
 * screens: a valid coupon arrives with its details, and an invalid one only triggers a no-argument
 * callback.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.bean.SingleOrAllExceptionBean;
import com.zennezo.plamexam.bean.ValidCouponBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface SpecialOrderContract {
    public interface IExceptionReportView extends IBaseView<IExceptionReportPresenter> {
        void showCanUseCoupon(List<OrderCouponBean> orderCouponBeanList);
        void showCanUseCouponSigle(List<OrderCouponBean> orderCouponBeanList); //单聊优惠券
        void showAllCoupon();//领取全部

        /**
         * Validation ends in one of these two callbacks; only the valid case carries data.
         */
        void showValiedCoupon(ValidCouponBean validCouponBean);
        void showUnValiedCoupon();
        void showPhoneProduct(List<SingleOrAllExceptionBean> singleOrAllExceptionBeanList);
    }

    public interface IExceptionReportPresenter extends IBasePresenter {
        void getCanUseCoupon(String userId);
        void getCanUseCouponSingle(String userId);
        /**
         * Phone products are requested with a product id as well as the user id, and arrive as a
         * list.
         */
        void getPhoneProduct(String userId, String productId);
        /**
         * Both calls take a coupon id, unlike the first two, which take a user id.
         */
        void getAllCoupon(String couponId);
        void getValiedCoupon(String couponId);
    }

    public interface IConsuleReportView extends IBaseView<IConsuleReportPresenter> {
        void showFristReportListData(List<ReportItemBean> reportItemBeanList);
        void showEmpty(boolean isEmpty);
        void showError(boolean isError);
        void showCanuserCoupon(List<OrderCouponBean> couponBeanList);
        void showCanAllCouponSucess();
        void showValiedCoupon(ValidCouponBean validCouponBean);
        void showUnValiedCoupon();

    }

    public interface IConsuleReportPresenter extends IBasePresenter {
        void getReportList(String userId);

        /**
         * These two coupon queries take a user id named urId, while getAllCoupon takes a coupon id
         * instead.
         */
        void getCanuseCoupon(String urId);
        void getAllCanGetCoupon(String urId);
        void getAllCoupon(String couponId);

    }

    public interface ICreateOrderView extends IBaseView<ICreateOrderPresenter> {
        /**
         * The no-coupon case has its own callback and does not pass an empty list to
         * showCanuserCoupon.
         */
        void showNoCanuserCoupon();
        void ShowOrderSingleCoupon(String couponAmount);
        void showFristReportListData(List<ReportItemBean> reportItemBeanList);
        void showEmpty(boolean isEmpty);
        void showError(boolean isError);
        void showCanuserCoupon(List<OrderCouponBean> couponBeanList);
        void createOrderSucess(DoctorServiceOrderBean order);
        /**
         * The two pay callbacks carry different payloads: payWXOrder gets a ServicePayResultBean,
         * while payZhiOrder gets the order as a plain string.
         */
        void payWXOrder(ServicePayResultBean result);
        void payZhiOrder(String aliOrder);
        void showServiceDetailsBean(PhysicalGoodsDetailsBean physicalGoodsDetailsBean);//商品详情
        void showReceiveCouponResult(Object o);// 领取优惠券结果

    }

    public interface ICreateOrderPresenter extends IBasePresenter {
        void getReportList(String userId);
        void getDepartReportList(String userId);
        void getCanuseCoupon(String  userId);
        void getOrderSingleCoupon();
        /**
         * getServiceDetails and getServiceDetails1 have the same signature, so callers can tell
         * them apart only by name.
         */
        void getServiceDetails(String id,boolean isPhysica);//商品详情
        void getServiceDetails1(String id,boolean isPhysica);//商品详情
        /**
         * isVacation is an int here and in both pay methods, so order creation and payment take
         * the same flag.
         */
        void createSpecialOrder(PushCreaterOrderBean orderBean,int isVacation);//创建订单
        void paySpecialOrder(String orderId, int isVacation);
        void payZhifubaoOrder(String orderId, int isVacation);
        void receiveCoupon(String couponId);
    }
    public interface IChangPhysicalTimeView extends IBaseView<IChangPhysicalTimePresenter> {
        void showAppointTime(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTimeBeanList);
        /**
         * A single boolean carries both the success and the failure of a time update.
         */
        void updateTime(boolean isSucess);

    }

    public interface IChangPhysicalTimePresenter extends IBasePresenter {
        /**
         * Slots are looked up here by service id, while the recheck color screen looks them up by
         * order id.
         */
        void getAppointTime(String serviceId);
        void upDatePhoneProductTime(String userId,String serviceId,String time);

    }
}
