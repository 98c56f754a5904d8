/*
 * Loads one report and handles the paid answers for it. start() fetches the report with the three
 * keys given at construction, and the default coupons are asked for only after a report with data
 * has been shown. Ordering and paying are separate calls from the view: createOrder hands the
 * trade code back to the view, and the two pay methods take an order code as their first argument,
 * with WeChat using request type 2 and Alipay type 1. Each call that opens the loading dialog
 * closes it in both callbacks, and on failure it passes the server hint to hideDialog.
 */
package com.zennezo.plamexam.presenter;

import android.text.TextUtils;

import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Presenter for one report: loads it by work number and unit code (with the RSA-signed time span),
 * offers the default coupons once it is shown, and orders and pays the one-yuan answers of its
 * abnormal items.
 */
public class ReportDetailPresenter extends AbstractPresenter implements ReportContract.IReportDetailPresenter {

    private ReportContract.IReportDetailView mView;
    private ReportModel mReportModel;
    private CouponModel mCouponModel;
    private YunDoctorModel mYunDoctorModel;
    private IPhoneAndPicModel mIPhoneAndPicModel;
    /**
     * The three request keys never change after construction, so every run of start() asks for the
     * same report.
     */
    private String workNo;
    private String checkUnitCode;
    private String sign;

    @Inject
    public ReportDetailPresenter(ReportContract.IReportDetailView view, ReportModel reportModel,
                                 CouponModel couponModel, YunDoctorModel yunDoctorModel,
                                 IPhoneAndPicModel iPhoneAndPicModel, String workNo,
                                 String checkUnitCode, String sign) {
        this.mView = view;
        this.mReportModel = reportModel;
        this.mCouponModel = couponModel;
        this.mYunDoctorModel = yunDoctorModel;
        this.mIPhoneAndPicModel = iPhoneAndPicModel;
        this.workNo = workNo;
        this.checkUnitCode = checkUnitCode;
        this.sign = sign;

        // Registers with the view so it can reach start() and the order methods; the view is
        // dereferenced here, so it must not be null.
        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mReportModel, mCouponModel, mYunDoctorModel, mIPhoneAndPicModel};
    }

    @Override
    public void start() {
        getReportDetail();
    }

    /**
     * 报告详情
     */
    private void getReportDetail() {
        mView.showDialog();
        // start() reruns this request with the same workNo, checkUnitCode and sign each time.
        mReportModel.getReportDetail(workNo, checkUnitCode, sign, new OnHandlerResultImpl<RestResult<ReportDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReportDetailsBean> result) {
                mView.hideDialog();
                // A success with no Data is handled like a failure: the retry layer stays up and
                // no coupons are requested.
                if (result.Data != null) {
                    mView.toggleRetryLayer(false);
                    mView.updateFragment(result.Data);
                    // Coupons are requested only from this branch, after the report has been
                    // handed to the view, so a failed or empty report never leads to the coupon
                    // call.
                    getDefaultCoupons();
                } else {
                    mView.toggleRetryLayer(true);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
                mView.toggleRetryLayer(true);
            }
        });
    }

    /**
     * 领取默认优惠券: shown only when the server says there are some.
     */
    private void getDefaultCoupons() {
        // No dialog is opened for this call, so neither callback needs to close one; it runs
        // behind the report that is already on screen.
        mCouponModel.ReceiveDefaultAllCouponInfo(new OnHandlerResultImpl<RestResult<ReceiveDefaultCouponBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReceiveDefaultCouponBean> result) {
                // Null Data and a false checkHaveCoupon both leave the view untouched.
                if (null != result.Data && result.Data.checkHaveCoupon) {
                    mView.showCouponDefault(result.Data);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // Without the coupons the report shows as usual.
            }
        });
    }

    //创建订单
    @Override
    public void createOrder(PushCreaterOrderBean1 bean1, final int flag, final int payMode) {
        mView.showDialog();
        mIPhoneAndPicModel.createOrder1(bean1, new OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorServiceOrderBean> result) {
                mView.hideDialog();
                // A null or empty tradeCode only closes the dialog. Otherwise flag and payMode go
                // back to the view unchanged, together with the trade code and id.
                if (result.Data != null && !TextUtils.isEmpty(result.Data.tradeCode)) {
                    mView.createOrderSucess(result.Data.tradeCode, result.Data.tradeId, flag, payMode);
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
        // Request type 2 asks for the WeChat parameters, which arrive as one JSON string rather
        // than a bean.
        mYunDoctorModel.payOrder(tradeCode, 2, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    try {
                        ServicePayResultBean bean = new ServicePayResultBean();
                        // getString throws JSONException when a key is missing, so a single absent
                        // field stops the bean from being built and the catch shows the failure
                        // text instead.
                        JSONObject jsonObj = new JSONObject(result.Data);
                        bean.appid = jsonObj.getString("appid");
                        bean.noncestr = jsonObj.getString("noncestr");
                        bean.partnerid = jsonObj.getString("partnerid");
                        bean.prepayid = jsonObj.getString("prepayid");
                        bean.timestamp = jsonObj.getString("timestamp");
                        bean.sign = jsonObj.getString("sign");
                        bean.outTradeNo = jsonObj.getString("outTradeNo");
                        // pos is not used here and only travels back with the result.
                        mView.showWeiChatOrderResult(bean, pos);
                    } catch (JSONException e) {
                        e.printStackTrace();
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
    public void payZhifubaoOrder(String orderCode, final int pos) {
        mView.showDialog();
        // Type 1 asks for the Alipay order string, which goes to the view unparsed along with pos;
        // null Data only closes the dialog.
        mYunDoctorModel.payZhifubaoOrder(orderCode, 1, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    mView.showOrderResult(result.Data, pos);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
            }
        });
    }
}
