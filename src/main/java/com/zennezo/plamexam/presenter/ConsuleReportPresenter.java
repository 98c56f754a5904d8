/*
 * Serves a consultation report screen that lists reports and handles coupons. It fetches the
 * report list, the coupon template for a consultation and the coupons usable on an order, and it
 * claims all coupons in one call. Reports come from ReportModel, and all coupon calls go through
 * CouponModel. Every request opens a progress dialog first, and each callback closes it, adding
 * the error message on failure. The report list also drives the empty and error layers, while the
 * coupon calls leave those layers alone.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ValidCouponBean;
import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ConsuleReportPresenter extends AbstractPresenter implements SpecialOrderContract.IConsuleReportPresenter {
    private SpecialOrderContract.IConsuleReportView mView;
    private ReportModel reportModel;
    private CouponModel couponModel;

    @Inject
    public ConsuleReportPresenter(ReportModel reportModel,CouponModel couponModel, SpecialOrderContract.IConsuleReportView mView) {
        this.reportModel = reportModel;
        this.couponModel=couponModel;
        this.mView = mView;
        mView.setPresenter(this);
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
        return new IBaseModel[]{reportModel};
    }

    @Override
    public void getReportList(String couponId) {
        mView.showDialog();
        reportModel.getReportList(couponId, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                mView.hideDialog();
                // A null or empty list shows the empty layer. At least one item hides that layer
                // and passes the list to showFristReportListData.
                if (result.Data != null && result.Data.size()>0) {
                    mView.showEmpty(false);
                    mView.showFristReportListData(result.Data);
                }else {
                    mView.showEmpty(true);
                }
                // Any successful reply, even an empty one, clears the error layer. Only the error
                // callback sets it.
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mView.hideDialog(errorMsg);
                mView.showError(true);
            }
        });
    }

    @Override
    public void getAllCoupon(String consultId) {
        mView.showDialog();
        couponModel.showValidCouponTemplate(consultId, new OnHandlerResultImpl<RestResult<ValidCouponBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ValidCouponBean> result) {
                mView.hideDialog();
                // The three checks run in order so that no null is dereferenced. A template counts
                // as valid only when Data exists and its details list is non-null with at least
                // one entry. Otherwise the view shows the unvalidated coupon state.
                if (result.Data != null && result.Data.details!=null && result.Data.details.size()>0) {
                    mView.showValiedCoupon(result.Data);
                }else {
                    mView.showUnValiedCoupon();
                }
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mView.hideDialog(errorMsg);
            }
        });
    }

    @Override
    public void getCanuseCoupon(String orderId) {
        mView.showDialog();
        couponModel.getOrderCoupons(orderId, new OnHandlerResultImpl<RestResult<List<OrderCouponBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<OrderCouponBean>> result) {
                mView.hideDialog();
                // When there are no usable coupons, nothing is shown beyond closing the dialog.
                if (result.Data != null &&result.Data.size()>0) {
                    mView.showCanuserCoupon(result.Data);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mView.hideDialog(errorMsg);
            }
        });
    }

    @Override
    public void getAllCanGetCoupon(String consultId) {
        mView.showDialog();
        couponModel.ReceiveAllCouponInfo(consultId, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                // The reply body is ignored, and any success is reported through
                // showCanAllCouponSucess.
                mView.hideDialog();
                mView.showCanAllCouponSucess();
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mView.hideDialog(errorMsg);
            }
        });
    }
}
