/*
 * Drives a paid-content search screen. It runs a keyword search, creates an order for a chosen
 * item, then requests payment data for one of two payment paths and hands each result to the view
 * along with the caller's list position. Each action opens the view's loading dialog and calls one
 * model with a callback. That callback closes the dialog, passing the server message to hideDialog
 * when the request fails. The view is bound back to this presenter during construction.
 */
package com.zennezo.plamexam.presenter;

import android.text.TextUtils;

import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SearchVideoAndVoiceBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.DepartJoinModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchOneMoneyPresenter extends AbstractPresenter implements PhysicalGoodsContract.ISearchOneMoneyPresenter {
    private PhysicalGoodsContract.ISearchOneMoneyView mView;
    private DepartJoinModel departJoinModel;
    private ConsultModel mConsultModel;
    private ReportModel reportModel;
    private IPhoneAndPicModel iPhoneAndPicModel;
    private YunDoctorModel yunDoctorModel;

    @Inject
    public SearchOneMoneyPresenter(DepartJoinModel departJoinModel, ConsultModel mConsultModel,
                                   ReportModel reportModel, IPhoneAndPicModel iPhoneAndPicModel, YunDoctorModel yunDoctorModel,
                                   PhysicalGoodsContract.ISearchOneMoneyView mView) {
        this.departJoinModel = departJoinModel;
        this.mConsultModel = mConsultModel;
        this.reportModel = reportModel;
        this.iPhoneAndPicModel = iPhoneAndPicModel;
        this.yunDoctorModel = yunDoctorModel;

        this.mView = mView;
        // Binding happens inside the constructor, so the view holds this presenter as soon as
        // injection finishes, with no separate attach step.
        mView.setPresenter(this);

    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Returns a fresh array on each call, holding the five injected models in constructor
        // order.
        return new IBaseModel[]{departJoinModel, mConsultModel, reportModel, iPhoneAndPicModel, yunDoctorModel};
    }

    @Override
    public void start() {

    }

    @Override
    public void searchOneMoneyList(String keyName, String category) {
        mView.showDialog();
        departJoinModel.payKnowledgeListByKeyword(keyName, category, new OnHandlerResultImpl<RestResult<List<SearchVideoAndVoiceBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<SearchVideoAndVoiceBean>> result) {
                mView.hideDialog();
                // The error state is cleared before the emptiness check, so a successful but empty
                // search shows the empty view rather than the error view.
                mView.showError(false);
                // A null list and a zero-length list are treated alike: both show the empty view,
                // and showSearchOneMoneyList is not called.
                if (result.Data != null&&result.Data.size()>0) {
                    mView.showSearchOneMoneyList(result.Data);
                    mView.showEmpty(false);
                }else{
                    mView.showEmpty(true);

                }
            }

            @Override
            public void handlerResultError(int type, String message) {
                // On failure the message goes to hideDialog and the error view is shown, while the
                // empty flag is left unchanged.
                mView.hideDialog(message);
                mView.showError(true);
            }
        });
    }

    @Override
    public void createOrder(PushCreaterOrderBean1 pushCreaterOrdderBean, int pos, int type) {
        mView.showDialog();
        iPhoneAndPicModel.createOrder1(pushCreaterOrdderBean, new AbstractPresenter.OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorServiceOrderBean> result) {
                mView.hideDialog();
                // The view only hears of success when a trade code is present. With null Data or
                // an empty code, the dialog closes and nothing else is reported. pos and type are
                // passed through unchanged so the view can tell which item and which flow started
                // the order.
                if (result.Data != null && !TextUtils.isEmpty(result.Data.tradeCode)) {
                    mView.createOrderSucess(result.Data.tradeCode, result.Data.tradeId, pos, type);
                }
            }

            @Override
            public void handlerResultError(int type, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void paySpecialOrder(String tradeCode, int pos) {

        mView.showDialog();
        yunDoctorModel.payOrder(tradeCode,2,new AbstractPresenter.OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    // Data is a JSON string, and all seven keys must be present. getString throws
                    // on a missing key; the view then gets an error text instead of a result.
                    try {
                        ServicePayResultBean bean = new ServicePayResultBean();
                        JSONObject jsonObject = new JSONObject(result.Data);
                        bean.appid = jsonObject.getString("appid");
                        bean.noncestr = jsonObject.getString("noncestr");
                        bean.partnerid = jsonObject.getString("partnerid");
                        bean.prepayid = jsonObject.getString("prepayid");
                        bean.timestamp = jsonObject.getString("timestamp");
                        bean.sign = jsonObject.getString("sign");
                        bean.outTradeNo = jsonObject.getString("outTradeNo");
                        mView.showWeiChatOrderResult(bean, pos);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.hideDialog("支付信息获取失败");
                    }
                }
            }

            @Override
            public void handlerResultError(int type, String message) {
                mView.hideDialog(message);
            }
        });

    }

    @Override
    public void payZhifubaoOrder(String orderNum, int pos){
        mView.showDialog();
        yunDoctorModel.payZhifubaoOrder(orderNum, 1, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    // Data reaches the view as the raw string, unparsed, unlike paySpecialOrder,
                    // which splits it into a ServicePayResultBean; a null Data only closes the
                    // dialog.
                    mView.showOrderResult(result.Data,pos);
                }
            }

            @Override
            public void handlerResultError(int type, String message) {
                mView.hideDialog(message);
            }
        });
    }
}
