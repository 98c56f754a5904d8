/*
 * Drives a recheck-details screen with two models. ReViewAdviceModel fetches the detail record for
 * a unit code and work number, and it also saves a chosen recheck time. YunDoctorModel fetches the
 * available appointment times. getReviewColorDetails stores its arguments so that start() can send
 * the same request again. Every request opens the loading dialog, and both of its callbacks close
 * it.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.ReViewColorDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReviewAdviceContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ReviewColorDetailsPresenter extends AbstractPresenter implements ReviewAdviceContract.IReviewColorPresenter{

    private ReviewAdviceContract.ReviewColorDetailsView mView;

    private ReViewAdviceModel reViewAdviceModel;

    private YunDoctorModel yunDoctorModel;
    /**
     * These hold the last unitCode and workNo passed to getReviewColorDetails. They are null until
     * that method is first called, so an earlier start() sends nulls to the model.
     */
    private String unitCode;
    private String workNo;

    @Inject
    public ReviewColorDetailsPresenter(ReviewAdviceContract.ReviewColorDetailsView view, ReViewAdviceModel reViewAdviceModel, YunDoctorModel yunDoctorModel) {
        mView = view;
        this.reViewAdviceModel = reViewAdviceModel;
        this.yunDoctorModel = yunDoctorModel;
        view.setPresenter(this);
    }

    @Override
    public void getReviewColorDetails(String unitCode,String workNo) {
        // The values are stored before the request goes out, so a later start() repeats this
        // request even if it fails.
        this.unitCode = unitCode;
        this.workNo = workNo;
        mView.showDialog();
        reViewAdviceModel.getRecheckReportRelationInfo(unitCode,workNo, new OnHandlerResultImpl<RestResult<ReViewColorDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReViewColorDetailsBean> bean) {
                mView.hideDialog();
                mView.showError(false);
                // When Data is null, the dialog is closed and the error cleared, but
                // showReviewColorDetails is not called.
                if (bean.Data != null) {
                    mView.showReviewColorDetails(bean.Data);
                }
            }

            @Override
            public void handlerResultError(int statusCode, String message) {
                mView.hideDialog(message);
                mView.showError(true);
            }
        });

    }

    @Override
    public void getAppointTime(String unitCode) {
        mView.showDialog();
        yunDoctorModel.getAnAppointmentTime(unitCode, new OnHandlerResultImpl<RestResult<List<PhysicalGoodsDetailsBean.AppointmentTimeBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<PhysicalGoodsDetailsBean.AppointmentTimeBean>> bean) {
                mView.hideDialog();
                // A null or empty list shows a fixed toast instead of calling
                // showDoctorAppointTime.
                if (bean.Data != null && bean.Data.size() > 0) {
                    mView.showDoctorAppointTime(bean.Data);
                } else {
                    ToastUtils.showToast("当前暂无预约时间");
                }
            }

            @Override
            public void handlerResultError(int statusCode, String message) {
                // Unlike the detail request, a failure here does not set the error state. Only the
                // dialog is closed, with the message.
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void upDataAppointTime(String workNo, String times) {
        mView.showDialog();
        reViewAdviceModel.appointmentRecheckTime(workNo, times, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> bean) {
                mView.hideDialog();
                      // Data is passed on unchecked, so the view may receive null.
                      mView.upDataAppointTimeSucess(bean.Data);
            }

            @Override
            public void handlerResultError(int statusCode, String message) {
                  mView.hideDialog(message);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Both models are listed, in this order, for the presenter base class.
        return new IBaseModel[]{reViewAdviceModel,yunDoctorModel};
    }

    @Override
    public void start() {
        getReviewColorDetails(unitCode,workNo);
    }
}
