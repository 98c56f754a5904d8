/*
 * Loads the refund-progress details of one order and passes them to the view, remembering the
 * order number so that start can reload it later. Each load shows the loading dialog and ends by
 * setting the view's error state.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.BackMoneyDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class ServiceBackMoneyStepPresenter extends AbstractPresenter implements DoctorContract.IServiceBackMoneyStepPresenter {

    private DoctorContract.IServiceBackMoneyStepView mView;
    private YunDoctorModel model;
    /**
     * Holds the last order number given to getOrderRefundDetails. It stays null until that method
     * runs, and start passes it on as it is.
     */
    private String orderId;
    @Inject
    public ServiceBackMoneyStepPresenter(YunDoctorModel model,
                                         DoctorContract.IServiceBackMoneyStepView mView) {
        this.model = model;
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Reloads whichever order was requested last, so a refresh needs no argument from the
        // view.
        getOrderRefundDetails(orderId);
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
    public void getOrderRefundDetails(String orderNum) {
        mView.showDialog();
        // The number is stored before the request starts, so it is kept even when the request
        // fails, and a later start retries the same order.
        this.orderId = orderNum;
        model.getOrderRefundDetail(orderNum, new AbstractPresenter.OnHandlerResultImpl<RestResult<BackMoneyDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<BackMoneyDetailsBean> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    mView.showOrderRefundDetails(result.Data);
                }
                // The error state is cleared even when Data is null; in that case the view gets no
                // details and no error.
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int type, String message) {
                mView.hideDialog(message);
                mView.showError(true);
            }
        });


    }
}
