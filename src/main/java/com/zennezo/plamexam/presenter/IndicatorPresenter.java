/*
 * Loads the details for one report indicator and runs an order-and-pay flow, passing each server
 * reply to the indicator view. getIndicatorDetails stores its six arguments in fields before it
 * sends the request, so start can repeat the same request later; before the first call those
 * fields hold their defaults (null strings, zero ints). createOrder gives the view a trade code
 * and id, and the two pay methods take an order id, with each carrying pos back to the view. Every
 * request opens the view's dialog first and closes it in both callbacks.
 */
package com.zennezo.plamexam.presenter;

import android.text.TextUtils;

import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.IndicatorBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the indicator view, with the view and three models injected; getBaseModelList
 * reports all three models.
 */
public class IndicatorPresenter extends AbstractPresenter implements ReportContract.IndicatorPresenter {
    private ReportModel reportModel;
    private YunDoctorModel yunDoctorModel;
    private ReportContract.IndicatorView mView;
    private IPhoneAndPicModel iPhoneAndPicModel;
    /**
     * pos and resultRange, like the strings below, are written by getIndicatorDetails and read
     * only by start.
     */
    private int pos,resultRange;
    private String checkUnitCode,chechIndexName,resultValue,sign;

    @Inject
    public IndicatorPresenter(ReportContract.IndicatorView mView, ReportModel reportModel, YunDoctorModel yunDoctorModel, IPhoneAndPicModel iPhoneAndPicModel) {
        this.mView = mView;
        this.reportModel = reportModel;
        this.yunDoctorModel = yunDoctorModel;
        this.iPhoneAndPicModel = iPhoneAndPicModel;
        // Registers this presenter with the view as soon as it is built, so the view holds its
        // presenter before any request runs.
        mView.setPresenter(this);
    }

    @Override
    public void getIndicatorDetails(String checkName,String checkResult,int rankFlag,int pos,String checkUnitCode,String sign) {
        this.chechIndexName = checkName;
        this.resultValue = checkResult;
        this.resultRange = rankFlag;
        this.pos = pos;
        this.checkUnitCode = checkUnitCode;
        this.sign = sign;
        mView.showDialog();
        // The dialog stays up until one of the callbacks runs.
        reportModel.reportIndexProducts(checkName, checkResult, rankFlag, checkUnitCode,sign ,new OnHandlerResultImpl<RestResult<IndicatorBean>>(){
            @Override
            public void handlerResultSuccess(RestResult<IndicatorBean> result) {
                // On success a null Data skips showIndicatorDetails, but the dialog still closes
                // and the error splash is still cleared.
                if(result.Data!=null){
                    mView.showIndicatorDetails(result.Data,pos);
                }
                mView.hideDialog();
                mView.showErrorSplash(false);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
                // Turns the error splash on after the dialog closes with the server message.
                mView.showErrorSplash(true);
            }
        });
    }

    @Override
    public void createOrder(PushCreaterOrderBean1 pushCreaterOrderBean, final int pos , final int type) {
        mView.showDialog();
        iPhoneAndPicModel.createOrder1(pushCreaterOrderBean,new OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>(){
            @Override
            public void handlerResultSuccess(RestResult<DoctorServiceOrderBean> result) {
                mView.hideDialog();
                // An order counts as created only when Data exists and tradeCode is non-empty; for
                // example, Data with tradeCode "" closes the dialog with no success call and no
                // error text.
                if(result.Data!=null&&!TextUtils.isEmpty(result.Data.tradeCode)){
                    mView.createOrderSucess(result.Data.tradeCode,result.Data.tradeId,pos,type);
                }
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void paySpecialOrder(String orderId,int pos) {
        mView.showDialog();
        // The constant 2 goes to the model with the order id; the reply's Data is a JSON string
        // that is parsed below.
        yunDoctorModel.payOrder(orderId, 2, new OnHandlerResultImpl<RestResult<String>>() {

            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                // A null Data closes the dialog and delivers nothing to the view.
                if(result.Data!=null) {
                    // All seven keys must be present, because getString throws JSONException on a
                    // missing key. In that case the view gets an error text instead of a result.
                    try {
                        ServicePayResultBean servicePayResultBean = new ServicePayResultBean();
                        JSONObject jsonObject = new JSONObject(result.Data);
                        servicePayResultBean.appid = jsonObject.getString("appid");
                        servicePayResultBean.noncestr = jsonObject.getString("noncestr");
                        servicePayResultBean.partnerid = jsonObject.getString("partnerid");
                        servicePayResultBean.prepayid = jsonObject.getString("prepayid");
                        servicePayResultBean.timestamp = jsonObject.getString("timestamp");
                        servicePayResultBean.sign = jsonObject.getString("sign");
                        servicePayResultBean.outTradeNo = jsonObject.getString("outTradeNo");
                        // pos is handed back unchanged alongside the parsed fields.
                        mView.showWeiChatOrderResult(servicePayResultBean,pos);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The dialog was already closed at the top of this callback; this call
                        // passes a fixed error text to the view.
                        mView.hideDialog("支付信息获取失败");
                    }
                }
            }
            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void payZhifubaoOrder(String orderId, int pos) {
        mView.showDialog();

        // Same shape as paySpecialOrder but with the constant 1, and Data is passed to the view as
        // the raw string, unparsed.
        yunDoctorModel.payZhifubaoOrder(orderId, 1, new OnHandlerResultImpl<RestResult<String>>() {

            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if(result.Data!=null) {
                      mView.showOrderResult(result.Data,pos);
                }
            }
            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // A new array on each call, listing the three injected models.
        return new IBaseModel[]{reportModel,yunDoctorModel,iPhoneAndPicModel};
    }

    @Override
    public void start() {
        // Repeats the last indicator request from the saved fields, including the saved pos, so
        // the result is reported for the same position as before.
        getIndicatorDetails( chechIndexName,  resultValue,  resultRange,  pos, checkUnitCode,sign);
    }
}
