/*
 * Drives the screen for paying or viewing one service order, using YunDoctorModel for every
 * request. getServiceOrderListDetails records the order number it is given, and start() reloads
 * that number. The WeChat pay call parses its JSON answer into a ServicePayResultBean, while the
 * Alipay call forwards its string unparsed. The phone-product pay check and the appointment-time
 * change are separate requests. Each method opens the loading dialog and closes it in both
 * callbacks, passing the server hint on failure.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.CheckPhoneProductBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServiceOrderListDetailsBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Presenter for paying or viewing one service order: its details by trade id, the phone-product
 * pay check, the appointment time and the Alipay / WeChat pay requests. start() reloads the order
 * last asked for.
 */
public class ServiceOrderPayPresenter extends AbstractPresenter implements DoctorContract.IPayOrderPresenter {

    private YunDoctorModel mYunDoctorModel;
    private DoctorContract.IPayOrderView mView;
    /**
     * Null until the first details call, and set before that request is sent, so start() retries
     * the same order even when the request failed.
     */
    private String orderNo;

    @Inject
    public ServiceOrderPayPresenter(YunDoctorModel yunDoctorModel, DoctorContract.IPayOrderView view) {
        this.mYunDoctorModel = yunDoctorModel;
        this.mView = view;

        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mYunDoctorModel};
    }

    @Override
    public void start() {
        getServiceOrderListDetails(orderNo);
    }

    /**
     * 订单详情
     */
    @Override
    public void getServiceOrderListDetails(String orderNo) {
        this.orderNo = orderNo;
        mView.showDialog();
        mYunDoctorModel.getServiceOrderDetails(orderNo, new OnHandlerResultImpl<RestResult<ServiceOrderListDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ServiceOrderListDetailsBean> result) {
                mView.hideDialog();
                // Null Data raises the error splash just as a transport error does, but without a
                // hint.
                if (result.Data != null) {
                    mView.ShowErrorSplash(false);
                    mView.showServiceOrderListDetailsData(result.Data);
                } else {
                    mView.ShowErrorSplash(true);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
                mView.ShowErrorSplash(true);
            }
        });
    }

    /**
     * 微信支付参数
     */
    @Override
    public void payOrder(String serviceId, int requestType) {
        mView.showDialog();
        // requestType is passed through unchanged, and the response Data is a JSON string holding
        // the seven fields read below.
        mYunDoctorModel.payOrder(serviceId, requestType, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    try {
                        ServicePayResultBean bean = new ServicePayResultBean();
                        // getString throws on any missing key, so the bean reaches turnActivity
                        // only when all seven fields are present; otherwise the catch shows the
                        // parameter-error text.
                        JSONObject jsonObj = new JSONObject(result.Data);
                        bean.appid = jsonObj.getString("appid");
                        bean.noncestr = jsonObj.getString("noncestr");
                        bean.partnerid = jsonObj.getString("partnerid");
                        bean.prepayid = jsonObj.getString("prepayid");
                        bean.timestamp = jsonObj.getString("timestamp");
                        bean.sign = jsonObj.getString("sign");
                        bean.outTradeNo = jsonObj.getString("outTradeNo");
                        mView.turnActivity(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.hideDialog("支付参数错误");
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
     * 修改电话咨询预约时间
     */
    @Override
    public void upDatePhoneProductTime(String productordert, String date, String time) {
        mView.showDialog();
        // The model takes time, then date, then the order id, which is the reverse of this
        // method's parameter order.
        mYunDoctorModel.updatePhoneAppointmentTime(time, date, productordert, new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                mView.hideDialog();
                // Null Data is reported as false.
                mView.updateTime(result.Data != null && result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 支付宝支付参数
     */
    @Override
    public void payZhifubaoOrder(String orderNo, int payType) {
        mView.showDialog();
        // payType is passed through unchanged. The Alipay string in Data goes to the view as is,
        // and null Data only closes the dialog.
        mYunDoctorModel.payZhifubaoOrder(orderNo, payType, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    mView.payZhifubao(result.Data);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 电话咨询订单是否可以支付
     */
    @Override
    public void checkPhoneProductCanPay(String orderNo) {
        mView.showDialog();
        mYunDoctorModel.checkPhoneProductOrder(orderNo, new OnHandlerResultImpl<RestResult<CheckPhoneProductBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<CheckPhoneProductBean> result) {
                mView.hideDialog();
                // Null Data closes the dialog and tells the view nothing.
                if (result.Data != null) {
                    mView.canPay(result.Data);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }
}
