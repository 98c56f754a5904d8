/*
 * Handles order-detail actions for a telephone order view, using two models: YunDoctorModel for
 * payment, appointment times and refund steps, and PhysicalModel for the exam form number. Each
 * method forwards its argument to one model call and routes the result to one view method. Most of
 * them show a loading dialog first and close it in both callbacks. payOrder turns a JSON string
 * into a ServicePayResultBean before handing it to the view. start does nothing, so each request
 * runs only when the view calls it.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.BackMoneyDetailsBean;
import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.H5OrderDetailsContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class TelphoneOrderDetailsPresenter extends AbstractPresenter implements H5OrderDetailsContract.ITelphoneOrderDetailsPresenter {

    private YunDoctorModel model;
    private H5OrderDetailsContract.ITelphoneOrderDetailsView mView;
    private PhysicalModel physicalModel;

    @Inject
    public TelphoneOrderDetailsPresenter(YunDoctorModel model, PhysicalModel physicalModel, H5OrderDetailsContract.ITelphoneOrderDetailsView mView){
        this.model = model;
        this.physicalModel = physicalModel;
        this.mView = mView;

        // Binds the view to this presenter after all three fields are set.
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
        // Both models are reported, YunDoctorModel first and then PhysicalModel.
        return new IBaseModel[]{model,physicalModel};
    }



    /**
     * 支付订单，解析返回的支付参数后跳转
     * @param tradeDetailId 交易详情ID
     * @param payMethod 支付方式
     */
    @Override
    public void payOrder(String tradeDetailId, int payMethod) {
        // Both payment methods call showDialog(false), while the lookup methods call showDialog()
        // with no argument.
        mView.showDialog(false);
        model.payOrder(tradeDetailId, payMethod, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                // The dialog closes before parsing, so a later parse failure calls hideDialog a
                // second time, this time with the failure text.
                mView.hideDialog();
                // When Data is null, the dialog is closed and the view gets no navigation and no
                // message.
                if (result.Data != null) {
                    try {
                        ServicePayResultBean resultBean = new ServicePayResultBean();
                        // result.Data holds a JSON string. All seven keys are required: getString
                        // throws JSONException on any missing key, and the view then gets an error
                        // text instead of going on to payment.
                        JSONObject object = new JSONObject(result.Data);
                        resultBean.appid = object.getString("appid");
                        resultBean.noncestr = object.getString("noncestr");
                        resultBean.partnerid = object.getString("partnerid");
                        resultBean.prepayid = object.getString("prepayid");
                        resultBean.timestamp = object.getString("timestamp");
                        resultBean.sign = object.getString("sign");
                        resultBean.outTradeNo = object.getString("outTradeNo");

                        // This is reached only when every field parsed.
                        mView.turnActivity(resultBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // This text is shown to the user in place of the payment step, and the
                        // stack trace goes only to standard error.
                        mView.hideDialog("支付信息获取失败");
                    }
                }

            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });

    }



    /**
     * 支付宝支付
     * @param tradeDetailId 交易详情ID
     * @param payMethod 支付方式
     */
    @Override
    public void payZhifubaoOrder(String tradeDetailId, int payMethod) {
        mView.showDialog(false);
        model.payZhifubaoOrder(tradeDetailId, payMethod, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                // Unlike in payOrder, the raw Data string is passed to the view without parsing.
                // The dialog closes after the handoff, and also when Data is null.
                if (null != result.Data) {
                    mView.payZhifubao(result.Data);
                }
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 获取时间分配
     */
    @Override
    public void getPhoneTime(String orderToken) {
        // No dialog is shown here, and the error callback makes no view call, so only a successful
        // result reaches showPhoneTime.
        model.getAnAppointmentTime(orderToken, new OnHandlerResultImpl<RestResult<List<PhysicalGoodsDetailsBean.AppointmentTimeBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<PhysicalGoodsDetailsBean.AppointmentTimeBean>> result) {
                mView.showPhoneTime(result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {

            }
        });
    }

    /**
     * 获取退款步骤
     */
    @Override
    public void getBackMoneyStep(String orderId) {
        mView.showDialog();
        model.getOrderRefundDetail(orderId, new OnHandlerResultImpl<RestResult<BackMoneyDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<BackMoneyDetailsBean> result) {
                mView.hideDialog();
                // Both Data and its refundDetails must be non-null for the refund steps to be
                // shown. Otherwise, success only closes the dialog.
                if (null != result.Data){
                    if (null != result.Data.refundDetails){
                        mView.showBackMoneyStep(result.Data);
                    }
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 获取体检单编号
     * @param orderToken  订单号
     */
    @Override
    public void getExamSingId(String orderToken) {
        mView.showDialog();
        physicalModel.getTradeDetailAppendInfoByTradeDetailId(orderToken ,new OnHandlerResultImpl<RestResult<IncreaseAppendInfo>>() {
            @Override
            public void handlerResultSuccess(RestResult<IncreaseAppendInfo> result) {
                mView.hideDialog();
                // Unlike the refund-step path, there is no null check here, so Data goes straight
                // to showExamSingleId.
                mView.showExamSingleId(result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }


}
