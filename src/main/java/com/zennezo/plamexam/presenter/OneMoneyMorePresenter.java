/*
 * Handles orders for a payment flow: creating an order, fetching a pay string through one of two
 * channels, and checking whether an order is paid. Each public method shows a dialog and calls one
 * model asynchronously. Its callback hides the dialog before reporting to the view. On error, in
 * every method, the model's message goes to hideDialog(msg) and nothing else reaches the view. The
 * flag, payMode and pos arguments are not read here; they are only passed back with the result so
 * the view can tell which request answered. start does nothing, so no request runs until the view
 * calls one. mConsultModel is used only in getBaseModelList.
 */
package com.zennezo.plamexam.presenter;

import android.text.TextUtils;

import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：一块钱绑定多人
 */

public class OneMoneyMorePresenter extends AbstractPresenter implements ReportContract.IOneMoneyMorePresenter {
    private ReportContract.IOneMoneyMoreView mView;
    private ConsultModel mConsultModel;
    private ReportModel reportModel;
    private YunDoctorModel yunDoctorModel;
    private IPhoneAndPicModel iPhoneAndPicModel;


    @Inject
    public OneMoneyMorePresenter(ReportContract.IOneMoneyMoreView mView, ConsultModel consultModel, ReportModel reportModel,YunDoctorModel yunDoctorModel, IPhoneAndPicModel iPhoneAndPicModel) {
        this.mView = mView;
        this.mConsultModel = consultModel;
        this.reportModel = reportModel;
        this.yunDoctorModel = yunDoctorModel;
        this.iPhoneAndPicModel = iPhoneAndPicModel;
        // Hooks the view to this presenter once all models are in place.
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
        return new IBaseModel[]{mConsultModel,reportModel,yunDoctorModel,iPhoneAndPicModel};
    }


    //---------------------------------oneMoney相关----------------------------------------
    //查看订单是否支付
    @Override
    public void checkOrderstate(String orderCode) {
        mView.showDialog();
        reportModel.checkOrder(orderCode, new OnHandlerResultImpl<RestResult<Integer>>() {
            @Override
            public void handlerResultSuccess(RestResult<Integer> result) {
                mView.hideDialog();
                // result.Data is passed through unchecked, unlike the other success callbacks
                // here, so the view can receive null.
                mView.showOrderState(result.Data);
            }
            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
            }
        });
    }
    //创建订单
    @Override
    public void createOrder(PushCreaterOrderBean1 bean1,final int flag, final int payMode) {
        mView.showDialog();
        iPhoneAndPicModel.createOrder1(bean1, new OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorServiceOrderBean> result) {
                mView.hideDialog();
                // Only a non-null Data with a non-empty tradeCode reaches the view; otherwise the
                // dialog is hidden and the call ends with no further view call.
                if (result.Data != null) {
                    if (!TextUtils.isEmpty(result.Data.tradeCode))
                        mView.createOrderSucess(result.Data.tradeCode,result.Data.tradeId,flag,payMode);
                }
            }
            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
            }
        });
    }
    //微信字符串
    @Override
    public void paySpecialOrder(String tradeCode, final int pos) {
        mView.showDialog();
        // Unlike payZhifubaoOrder, which passes the returned string on raw, this path parses it
        // into a ServicePayResultBean field by field.
        yunDoctorModel.payOrder(tradeCode, 2, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                // A null Data hides the dialog and returns without calling the view.
                if (result.Data != null) {
                    try {
                        ServicePayResultBean bean = new ServicePayResultBean();
                        // Data is a JSON string; getString throws if any of the seven keys is
                        // missing, and then the view gets an error text instead of a result.
                        JSONObject jsonObj = new JSONObject(result.Data);
                        bean.appid = jsonObj.getString("appid");
                        bean.noncestr = jsonObj.getString("noncestr");
                        bean.partnerid = jsonObj.getString("partnerid");
                        bean.prepayid = jsonObj.getString("prepayid");
                        bean.timestamp = jsonObj.getString("timestamp");
                        bean.sign = jsonObj.getString("sign");
                        bean.outTradeNo = jsonObj.getString("outTradeNo");
                        // pos is handed back unchanged so the view can match the result to the
                        // request that started it.
                        mView.showWeiChatOrderResult(bean, pos);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a parse failure the dialog is hidden twice, the second time with a
                        // fixed error text.
                        mView.hideDialog("支付信息获取失败");
                    }
                }
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
            }
        });
    }
    //支付宝字符串
    @Override
    public void payZhifubaoOrder(String orderCode, final int pos){
        mView.showDialog();
        // The returned string goes to showOrderResult as it is, with no parsing; a null Data
        // produces no view call.
        yunDoctorModel.payZhifubaoOrder(orderCode, 1, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    mView.showOrderResult(result.Data,pos);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
            }
        });
    }
//------------------------------------------------------------------------------------------------
}
