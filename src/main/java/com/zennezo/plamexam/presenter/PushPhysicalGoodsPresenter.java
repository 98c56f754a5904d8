/*
 * Presenter for a physical-goods purchase screen. It loads product details and then the coupons
 * usable for that product, loads the user's address list, creates an order, and requests payment
 * data for one of two payment routes. Each public method shows a dialog on the injected view and
 * calls one model with an OnHandlerResultImpl callback. On either outcome that callback hides the
 * dialog, passing the error message on failure. The view is the only shared state and receives
 * this presenter in the constructor. Both payment methods take an order number, such as one from
 * the order createSpecialOrder hands to the view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PushPhysicalGoodsPresenter extends AbstractPresenter implements PhysicalGoodsContract.IPushPhysicalGoodsPresenter {

    private PhysicalGoodsContract.IPushPhysicalGoodsView mView;
    private MyAddressModel myAddressModel;
    private YunDoctorModel yunDoctorModel;
    private PhysicalGoodsModel physicalGoodsModel;
    /**
     * Used in this presenter only for order creation through createOrder.
     */
    private IPhoneAndPicModel model;
    private CouponModel couponModel;

    @Inject
    public PushPhysicalGoodsPresenter(PhysicalGoodsContract.IPushPhysicalGoodsView mView,
                                      MyAddressModel myAddressModel,
                                      YunDoctorModel yunDoctorModel,
                                      PhysicalGoodsModel physicalGoodsModel,
                                      IPhoneAndPicModel model,
                                      CouponModel couponModel) {
        this.mView = mView;
        this.myAddressModel = myAddressModel;
        this.yunDoctorModel = yunDoctorModel;
        this.physicalGoodsModel = physicalGoodsModel;
        this.model = model;
        this.couponModel = couponModel;
        // Registers this presenter with the view during construction, so the view can call back
        // into it without a separate setup step.
        mView.setPresenter(this);
    }

    @Override
    public void getAddressLocation() {
        mView.showDialog();
        myAddressModel.listAddressInfo(new OnHandlerResultImpl<RestResult<List<AdressListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<AdressListBean>> result) {
                mView.hideDialog();
                // A null or empty Data list leaves the view without an address; the dialog has
                // already been hidden above.
                if (result.Data != null && result.Data.size() > 0) {
                    // The first address is shown as a fallback, then the loop shows each entry
                    // whose status is 1, in list order. With three entries where only index 2 has
                    // status 1, the view gets index 0 and then index 2.
                    mView.showAddressListData(result.Data.get(0));
                    for (int i = 0; i < result.Data.size(); i++) {
                        if (result.Data.get(i).status == 1) {
                            mView.showAddressListData(result.Data.get(i));
                        }
                    }
                }
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }

    @Override
    public void createSpecialOrder(PushCreaterOrderBean orderBean, int payType) {
        mView.showDialog(false);
        model.createOrder(orderBean, new OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorServiceOrderBean> result) {
                mView.hideDialog();
                // result.Data goes to the view without a null check, so a null order object
                // reaches createOrderSucess as null.
                mView.createOrderSucess(result.Data);

            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }

    @Override
    public void paySpecialOrder(String oderNo, int payType) {
        mView.showDialog();
        // On success, Data is a JSON string holding the fields of a pay request, and it is parsed
        // here rather than in the model.
        yunDoctorModel.payOrder(oderNo, payType, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                ServicePayResultBean resultBean = new ServicePayResultBean();
                JSONObject jsonObject = null;
                // getString throws when a key is absent. Any missing field or unparsable Data
                // therefore skips payWXOrder entirely, and an error text is passed to the view
                // instead.
                try {
                    jsonObject = new JSONObject(result.Data);
                    resultBean.appid = jsonObject.getString("appid");
                    resultBean.noncestr = jsonObject.getString("noncestr");
                    resultBean.partnerid = jsonObject.getString("partnerid");
                    resultBean.prepayid = jsonObject.getString("prepayid");
                    resultBean.timestamp = jsonObject.getString("timestamp");
                    resultBean.sign = jsonObject.getString("sign");
                    resultBean.outTradeNo = jsonObject.getString("outTradeNo");
                    mView.payWXOrder(resultBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On this path hideDialog runs twice, once without a message at the top of the
                    // callback and once here with a fixed error text.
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
    public void payZhifubaoOrder(String oderNo, int payType) {
        mView.showDialog(false);
        yunDoctorModel.payZhifubaoOrder(oderNo, payType, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                // Unlike paySpecialOrder, the Data string is passed to the view unparsed.
                mView.payZhiOrder(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });

    }

    @Override
    public void getPhysicalGoodsDetails(String productId) {
        mView.showDialog();
        physicalGoodsModel.getAppShopProductInfoDetailVO(productId, new OnHandlerResultImpl<RestResult<PhysicalGoodsDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PhysicalGoodsDetailsBean> result) {
                mView.hideDialog();
                mView.showPhysicalGoodsDetails(result.Data);
                // Coupons are fetched only after details succeed, using the same productId, so a
                // details failure leaves coupons unloaded. Each step shows and hides its own
                // dialog, so the view goes through two dialog cycles.
                getCanuseCoupon(productId);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }

    @Override
    public void getCanuseCoupon(String productId) {
        mView.showDialog();
        couponModel.getOrderCoupons(productId, new OnHandlerResultImpl<RestResult<List<OrderCouponBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<OrderCouponBean>> result) {
                mView.hideDialog();
                // When there are no coupons the view is not called, so it keeps whatever coupon
                // state it already had.
                if (result.Data != null && result.Data.size() > 0) {
                    mView.showCanuserCoupon(result.Data);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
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
        // Returns all five models this presenter holds, in a fixed order.
        return new IBaseModel[]{myAddressModel, yunDoctorModel, model, physicalGoodsModel, couponModel};
    }
}
