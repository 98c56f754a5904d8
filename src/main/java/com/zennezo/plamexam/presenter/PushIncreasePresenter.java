/*
 * Handles an appointment-and-payment flow for an institution: loading available times, submitting
 * a chosen time, creating an order and paying it by one of two routes. Its calls are spread over
 * three models: CompanyModel for times, IPhoneAndPicModel for order creation and YunDoctorModel
 * for payment. Each call shows the view's dialog and hides it when the model's handler answers.
 * The Data payload then goes to the view, or the error text goes to hideDialog. The institution id
 * from the last time query is kept so that start() can reload it.
 */
package com.zennezo.plamexam.presenter;

import com.google.gson.Gson;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.JcResultBean;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PushIncreasePresenter extends AbstractPresenter implements CompanyContract.IPushIncreasePresenter {

    private CompanyContract.IPushIncreaseView mView;
    private CompanyModel model;
    /**
     * Set by getPhysicalTime and read by start(); it is null until getPhysicalTime runs.
     */
    private String institutionID;
    private IPhoneAndPicModel iPhoneAndPicModel;
    private YunDoctorModel yunDoctorModel;

    @Inject
    public PushIncreasePresenter(CompanyContract.IPushIncreaseView view, CompanyModel model, IPhoneAndPicModel iPhoneAndPicModel, YunDoctorModel yunDoctorModel){
        this.mView=view;
        this.model=model;
        this.iPhoneAndPicModel=iPhoneAndPicModel;
        this.yunDoctorModel=yunDoctorModel;
        mView.setPresenter(this);
    }

    @Override
    public void getPhysicalTime(String institutionId) {
        mView.showDialog();
        // Stored before the request, so a later start() repeats this same query even if this one
        // fails.
        this.institutionID=institutionId;

        model.getPhysicalTime(institutionId, new OnHandlerResultImpl<RestResult<List<PhysicalTimeBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<PhysicalTimeBean>> data) {
                mView.hideDialog();
                // An empty or null list is treated like a failure. showError(true) is called, the
                // same as on a request error, and showPhysicalTime is not.
                if (data.Data != null&&data.Data.size()>0){
                    mView.showPhysicalTime(data.Data);
                    mView.showError(false);
                }else {
                    mView.showError(true);
                }

            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
                mView.showError(true);
            }

        });
    }

    @Override
    public void createSpecialOrder(PushCreaterOrderBean bean,int orderType) {
        mView.showDialog(false);
        iPhoneAndPicModel.createOrder(bean, new OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorServiceOrderBean> data) {
                mView.hideDialog();
                // The created order in Data goes straight to the view.
                mView.createOrderSucess(data.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }

    @Override
    public void pushPhysicalTime(String institutionId, String appointmentDate, String physicalTime, String comboLocationType) {
        mView.showDialog();
        model.pushPhysicalTime(institutionId, appointmentDate, physicalTime, comboLocationType,new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> data) {
                mView.hideDialog();
                // The server's string reply for the chosen time is handed to the view unparsed.
                mView.getTimeResult(data.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }

    @Override
    public void paySpecialOrder(String cspOrderId,int subUnit) {
        mView.showDialog();
        yunDoctorModel.payOrder(cspOrderId, subUnit, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> data) {
                // The dialog is hidden before parsing, so a parse failure below calls hideDialog a
                // second time, that time with a message.
                mView.hideDialog();
                try {
                    ServicePayResultBean bean=new ServicePayResultBean();
                    // data.Data must be a JSON string containing all seven keys. getString throws
                    // JSONException for a missing key; the stack trace is printed, an error is
                    // shown and payWXOrder is not called.
                    JSONObject jsonObject = new JSONObject(data.Data);
                    // An H5 pay answer (body / mweb_url) is paid on the pay page instead.
                    if (jsonObject.has("mweb_url")) {
                        // Gson parses the same string again into JcResultBean, so that bean's
                        // fields must match the JSON's keys. Returning here skips the seven-field
                        // read below.
                        mView.payH5Order(new Gson().fromJson(data.Data, JcResultBean.class));
                        return;
                    }
                    // Fields are filled in a fixed order. If any getString throws, the fields
                    // after it stay unset and the bean never reaches the view.
                    bean.appid= jsonObject.getString("appid");
                    bean.noncestr= jsonObject.getString("noncestr");
                    bean.partnerid= jsonObject.getString("partnerid");
                    bean.prepayid= jsonObject.getString("prepayid");
                    bean.timestamp= jsonObject.getString("timestamp");
                    bean.sign= jsonObject.getString("sign");
                    bean.outTradeNo= jsonObject.getString("outTradeNo");
                    mView.payWXOrder(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.hideDialog("支付信息获取失败");
                }
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });

    }

    @Override
    public void payZhifubaoOrder(String cspOrderId,int subUnit) {
        mView.showDialog(false);
        yunDoctorModel.payZhifubaoOrder(cspOrderId, subUnit, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> data) {
                mView.hideDialog();
                // The payment string is passed to the view unparsed, unlike paySpecialOrder, which
                // builds a bean from its JSON.
                mView.payZhiOrder(data.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Lists each of the three models held in this presenter's fields: CompanyModel,
        // IPhoneAndPicModel and YunDoctorModel.
        return new IBaseModel[]{model,iPhoneAndPicModel,yunDoctorModel};
    }

    @Override
    public void start() {
        // Reloads times for the last institution id. If getPhysicalTime has not yet run, this
        // passes null.
        getPhysicalTime(institutionID);
    }
}
