/*
 * Loads phone products for a check unit and the coupons tied to them, and pushes the results to an
 * IExceptionReportView. Every request has the same shape: show the view's dialog, then call a
 * ReportModel or CouponModel method with an OnHandlerResultImpl callback. The callback hides the
 * dialog when the call returns, and on error it hides it with the server message. A successful
 * product load leads straight into a coupon-template lookup, so one getPhoneProduct call makes two
 * requests in a row. The constructor registers this presenter with the view, so the view holds it
 * as soon as injection builds it.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SingleOrAllExceptionBean;
import com.zennezo.plamexam.bean.ValidCouponBean;
import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

/**
 * Description : 异常处理
 **/

public class ExceptionReportPresenter extends AbstractPresenter implements SpecialOrderContract.IExceptionReportPresenter {

    private ReportModel reportModel;
    private CouponModel couponModel;
    private SpecialOrderContract.IExceptionReportView mView;

    @Inject
    public ExceptionReportPresenter(ReportModel reportModel, CouponModel couponModel, SpecialOrderContract.IExceptionReportView mView) {
        this.reportModel = reportModel;
        this.couponModel = couponModel;
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getPhoneProduct(String checkUnitCode, String phone) {
        mView.showDialog();
        reportModel.listNanDaAndPhoneProductVO(checkUnitCode, phone, new OnHandlerResultImpl<RestResult<List<SingleOrAllExceptionBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<SingleOrAllExceptionBean>> result) {
                mView.hideDialog();
                mView.showPhoneProduct(result.Data);
                // An empty product code is passed, so the coupon lookup is not tied to any of the
                // products just shown. This call opens a second dialog right after the first one
                // was hidden.
                getValiedCoupon("");
            }

            @Override
            public void handlerResultError(int ErrorCode, String Message) {
                mView.hideDialog(Message);
            }
        });
    }

    @Override
    public void getValiedCoupon(String productCode) {
        mView.showDialog();
        couponModel.showValidCouponTemplate(productCode, new OnHandlerResultImpl<RestResult<ValidCouponBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ValidCouponBean> result) {
                mView.hideDialog();
                // A null Data and a details list of size 0 both fall to the not-valid branch. For
                // example, Data with 2 details shows them, while Data with 0 details shows the
                // not-valid state.
                if(result.Data !=null && result.Data.details.size()>0){
                    mView.showValiedCoupon(result.Data);
                }else {
                    mView.showUnValiedCoupon();
                }
            }

            @Override
            public void handlerResultError(int ErrorCode, String Message) {
                mView.hideDialog(Message);
            }
        });
    }

    @Override
    public void getAllCoupon(String productCode) {
        mView.showDialog();
        couponModel.ReceiveAllCouponInfo(productCode, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                // On success the view gets a fixed message in place of the server's, and then a
                // refresh call. The returned Object body is ignored.
                mView.hideDialog("优惠券领取成功");
                mView.showAllCoupon();
            }

            @Override
            public void handlerResultError(int ErrorCode, String Message) {
                mView.hideDialog(Message);
            }
        });
    }

    @Override
    public void getCanUseCoupon(String productCode) {
        mView.showDialog();
        couponModel.getOrderCoupons(productCode, new OnHandlerResultImpl<RestResult<List<OrderCouponBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<OrderCouponBean>> result) {
                mView.hideDialog();
                // A null or empty list shows nothing: the dialog is hidden but the view gets no
                // call, so it keeps whatever it showed before.
                if(result.Data !=null && result.Data.size()>0){
                    mView.showCanUseCoupon(result.Data);
                }
            }

            @Override
            public void handlerResultError(int ErrorCode, String Message) {
                mView.hideDialog(Message);
            }
        });
    }


    @Override
    public void getCanUseCouponSingle(String productCode) {
        mView.showDialog();
        // This is the same request and the same empty-list rule as getCanUseCoupon. Only the view
        // method that receives the list differs.
        couponModel.getOrderCoupons(productCode, new OnHandlerResultImpl<RestResult<List<OrderCouponBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<OrderCouponBean>> result) {
                mView.hideDialog();
                if(result.Data !=null && result.Data.size()>0){
                    mView.showCanUseCouponSigle(result.Data);
                }
            }

            @Override
            public void handlerResultError(int ErrorCode, String Message) {
                mView.hideDialog(Message);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Builds a new array on each call, holding both injected models.
        return new IBaseModel[]{reportModel,couponModel};
    }
}
