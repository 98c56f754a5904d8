/*
 * Sends a refund request for one order through YunDoctorModel and tells the view whether the
 * server accepted it. The loading dialog shows while the call runs, and the server message is
 * shown if it fails.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * 申请退款
 */


public class ServiceApplyBackPresenter extends AbstractPresenter implements DoctorContract.IApplyBackPresenter {
    private YunDoctorModel model;
    private DoctorContract.IApplyBackView mView;

    @Inject
    public ServiceApplyBackPresenter(YunDoctorModel model,
                                     DoctorContract.IApplyBackView mView) {
        this.model = model;
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model};
    }

    @Override
    public void start() {

    }


    @Override
    public void applyBack(String orderNum, double price, String reason) {
        mView.showDialog();
        // orderNum, price and reason are forwarded exactly as given; this method does not check
        // them.
        model.applyBack(orderNum, price, reason, new AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                // turnActivity runs before hideDialog; a null Data counts as false.
                mView.turnActivity(result.Data != null && result.Data);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int type, String message) {
                // On failure turnActivity is not called, so the view only receives the message
                // through hideDialog.
                mView.hideDialog(message);
            }
        });

    }
}
