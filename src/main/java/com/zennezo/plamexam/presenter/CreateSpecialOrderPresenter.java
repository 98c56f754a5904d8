/*
 * Presenter for the special-order screen. Each public method shows the view's dialog and sends one
 * request through one model: order creation through model, payment through yunDoctorModel, reports
 * through reportModel, coupons through couponModel and product details through physicalGoodsModel.
 * Each callback then hides the dialog and hands the data to the view, or passes the failure
 * message to hideDialog. getServiceDetails and getServiceDetails1 chain more requests once details
 * arrive: a report list chosen by the product's institutionCode, and the coupons usable for the
 * product. The only state is the injected view and five models, all set once in the constructor.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.ReceiveSingCouponBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateSpecialOrderPresenter extends AbstractPresenter implements SpecialOrderContract.ICreateOrderPresenter {

    /**
     * Receives every dialog, data and state call made by this presenter; the constructor registers
     * the presenter with it.
     */
    private SpecialOrderContract.ICreateOrderView mView;
    /**
     * Used only by createSpecialOrder to send the order.
     */
    private IPhoneAndPicModel model;
    private YunDoctorModel yunDoctorModel;
    private ReportModel reportModel;
    private CouponModel couponModel;
    private PhysicalGoodsModel physicalGoodsModel;

    @Inject
    public CreateSpecialOrderPresenter(SpecialOrderContract.ICreateOrderView view, IPhoneAndPicModel model, YunDoctorModel yunDoctorModel, ReportModel reportModel, CouponModel couponModel, PhysicalGoodsModel physicalGoodsModel) {
        this.mView = view;
        this.model = model;
        this.yunDoctorModel = yunDoctorModel;
        this.reportModel = reportModel;
        this.couponModel = couponModel;
        this.physicalGoodsModel = physicalGoodsModel;
        // Registration comes after every field is set, so the view can call any request method as
        // soon as it holds the presenter.
        view.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Hands all five injected models to the base class, in the same order as the constructor
        // parameters.
        return new IBaseModel[]{model, yunDoctorModel, reportModel, couponModel, physicalGoodsModel};
    }

    /**
     * Does nothing, so no data loads until the view calls one of the request methods.
     */
    @Override
    public void start() {
    }

    @Override
    public void createSpecialOrder(PushCreaterOrderBean bean, int orderType) {
        mView.showDialog(false);
        model.createOrder(bean, new OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorServiceOrderBean> response) {
                mView.hideDialog();
                mView.createOrderSucess(response.Data);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getReportList(String customId) {
        mView.showDialog(false);
        reportModel.getReportList(customId, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> response) {
                mView.hideDialog();
                if (response.Data != null && response.Data.size() > 0) {
                    mView.showFristReportListData(response.Data);
                    mView.showEmpty(false);
                } else {
                    mView.showEmpty(true);
                }
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
                mView.showError(true);
            }
        });
    }

    @Override
    public void getDepartReportList(String departCode) {
        mView.showDialog();
        reportModel.getDepartReportList(departCode, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> response) {
                mView.hideDialog();
                if (response.Data != null && response.Data.size() > 0) {
                    mView.showFristReportListData(response.Data);
                    mView.showEmpty(false);
                } else {
                    mView.showEmpty(true);
                }
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
                mView.showError(true);
            }
        });
    }

    @Override
    public void paySpecialOrder(String orderNum, int version) {
        mView.showDialog();
        yunDoctorModel.payOrder(orderNum, version, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> response) {
                mView.hideDialog();
                try {
                    ServicePayResultBean dBean = new ServicePayResultBean();
                    // response.Data must be a JSON object string holding all seven keys. getString
                    // throws JSONException for any missing key. In that case payWXOrder is not
                    // called and the view gets an error text.
                    JSONObject dataStr = new JSONObject(response.Data);
                    dBean.appid = dataStr.getString("appid");
                    dBean.noncestr = dataStr.getString("noncestr");
                    dBean.partnerid = dataStr.getString("partnerid");
                    dBean.prepayid = dataStr.getString("prepayid");
                    dBean.timestamp = dataStr.getString("timestamp");
                    dBean.sign = dataStr.getString("sign");
                    dBean.outTradeNo= dataStr.getString("outTradeNo");
                    mView.payWXOrder(dBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.hideDialog("支付信息获取失败");
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }


    @Override
    public void payZhifubaoOrder(String orderNum, int payWay) {
        mView.showDialog(false);
        yunDoctorModel.payZhifubaoOrder(orderNum, payWay, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> baseResult) {
                mView.hideDialog();
                mView.payZhiOrder(baseResult.Data);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }


    @Override
    public void getServiceDetails(String productId, boolean showStatus) {
        mView.showDialog();
        physicalGoodsModel.getAppShopProductInfoDetailVO(productId, new OnHandlerResultImpl<RestResult<PhysicalGoodsDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PhysicalGoodsDetailsBean> response) {
                mView.hideDialog();
                if (response.Data != null) {
                    mView.showServiceDetailsBean(response.Data);
                }
                if (response.Data != null) {
                    // Only the exact code "hzsj002" loads the current user's reports by
                    // cspCustomId; any other value, null included, is used as the department code.
                    // Example: "hzsj002" calls getReportList(cspCustomId), "X" calls
                    // getDepartReportList("X"), and null calls getDepartReportList(null).
                    if("hzsj002".equals(response.Data.institutionCode))
                        getReportList(UserManager.getInstance().getUserInfo().cspCustomId);
                    else
                        getDepartReportList(response.Data.institutionCode);
                    // Coupons are looked up by the productId passed in, not by any field of the
                    // response.
                    getCanuseCoupon(productId);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
                mView.showError(true);
            }
        });
    }

    @Override
    public void getServiceDetails1(String productId, boolean showStatus) {
        mView.showDialog();
        physicalGoodsModel.getAppShopProductInfoDetailVO(productId, new OnHandlerResultImpl<RestResult<PhysicalGoodsDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PhysicalGoodsDetailsBean> response) {
                mView.hideDialog();
                if (response.Data != null) {
                    mView.showServiceDetailsBean(response.Data);
                }
                if (response.Data != null) {
                    if("hzsj002".equals(response.Data.institutionCode))
                        getReportList(UserManager.getInstance().getUserInfo().cspCustomId);
                    else
                        getDepartReportList(response.Data.institutionCode);
                    getCanuseCoupon(productId);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
                mView.showError(true);
            }
        });
    }

    @Override
    public void getCanuseCoupon(String productId) {
        mView.showDialog();
        couponModel.getOrderCoupons(productId, new OnHandlerResultImpl<RestResult<List<OrderCouponBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<OrderCouponBean>> response) {
                mView.hideDialog();
                if (response.Data != null && response.Data.size() > 0) {
                    mView.showCanuserCoupon(response.Data);
                } else {
                    mView.showNoCanuserCoupon();
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getOrderSingleCoupon() {
        mView.showDialog();
        couponModel.canGetCouponWhenTelOrderPay(new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> response) {
                mView.hideDialog();
                if(response.Data!=null){
                    mView.ShowOrderSingleCoupon(response.Data);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void receiveCoupon(String couponId) {
        mView.showDialog();
        couponModel.addCoupon(couponId, new OnHandlerResultImpl<RestResult<ReceiveSingCouponBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReceiveSingCouponBean> response) {
                mView.hideDialog();
                if(response.Data!=null)
                    mView.showReceiveCouponResult(response.Data);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }
}
