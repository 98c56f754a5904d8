/*
 * Loads the details of one order and hands them to the view. The constructor registers this
 * presenter on the view. getOrderListDetails stores orderId and sign, shows a loading dialog and
 * calls reportModel.showOrder. On success the callback hides the dialog and turns the retry layer
 * off; on error it hides the dialog with the message and turns the retry layer on. start repeats
 * the request with the stored pair, so it only sends real values after getOrderListDetails has run
 * once. getBaseModelList exposes both models.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.OneOrderDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.OneMoneyListContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * 功能描述：一块钱绑定后的结果列表
 */
public class OneMoneyListPresenter extends AbstractPresenter implements OneMoneyListContract.IOneOrderListDetailsPresenter {
    private ReportModel reportModel;
    private YunDoctorModel yunDoctorModel;
    private OneMoneyListContract.OneOrderListDetailsView mView;
    /**
     * Set on each getOrderListDetails call and read back by start; it is null until the first
     * call.
     */
    private String orderId;
    private String sign;

    @Inject
    public OneMoneyListPresenter(ReportModel reportModel, YunDoctorModel yunDoctorModel, OneMoneyListContract.OneOrderListDetailsView view){
        this.reportModel = reportModel;
        this.yunDoctorModel = yunDoctorModel;
        this.mView = view;
        // Hooks the view to this presenter before any request can be made through it.
        mView.setPresenter(this);
    }
    @Override
    public void start() {
        getOrderListDetails(orderId,sign);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{reportModel,yunDoctorModel};
    }

    @Override
    public void getOrderListDetails(String orderId,String sign) {
        this.orderId = orderId;
        this.sign = sign;
        mView.showDialog();
        reportModel.showOrder(orderId, sign, new OnHandlerResultImpl<RestResult<OneOrderDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<OneOrderDetailsBean> result) {
                mView.hideDialog();
                // A success with null Data skips the display call but still turns the retry layer
                // off below.
                if (result.Data!=null){
                    mView.ShowOneOrderListDetails(result.Data);
                }
                mView.toggleRetryLayer(false);
            }
            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
                mView.toggleRetryLayer(true);
            }
        });
    }
}
