/*
 * Drives a single-item checkout screen for three order kinds picked by the TYPE extra (0, 1, 2):
 * physical goods that need a delivery address, a self-paid health check that needs a name and
 * phone, and a doctor service that needs neither. onCreateView binds views, subscribes to RxBus
 * tags and asks the presenter for product details, and for goods also the default address; the
 * view callbacks below then fill in price, address and an optional coupon. Pressing pay builds a
 * PushCreaterOrderBean and asks the presenter to create the order, recording the chosen channel in
 * payType. createOrderSucess then requests Alipay or WeChat payment data, which payZhiOrder or
 * payWXOrder hands to the payment helper. Outcomes end in detailsIntent, which closes this screen
 * and opens the order details.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.alipay.PayHelper;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.mine.address.EditAddressActivity;
import com.zennezo.plamexam.view.mine.address.MyAddressListActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

/**
 * Describe: 提交订单
 */
public class PushPhysicalGoodsFragment extends AbstractView implements PhysicalGoodsContract.IPushPhysicalGoodsView {

    private PhysicalGoodsContract.IPushPhysicalGoodsPresenter mPresenter;
    @Bind(R.id.tv_address_big)
    TextView tvAddressBig;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.img_icon)
    SimpleDraweeView imgIcon;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @Bind(R.id.text_coupon_state)
    TextView textCouponState;
    @Bind(R.id.tv_real_all_price)
    TextView tvRealAllPrice;
    @Bind(R.id.cb_weixin)
    CheckBox cbWeixin;
    @Bind(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @Bind(R.id.btnConfirm)
    TextView btnConfirm;
    @Bind(R.id.text_all_price)
    TextView textAllPrice;
    @Bind(R.id.view_xian)
    View viewXian;
    @Bind(R.id.view_xian_01)
    View viewXian_01;
    @Bind(R.id.linear_select_address)
    LinearLayout linearSelectAddress;
    @Bind(R.id.edit_name)
    EditTextWithDel editName;
    @Bind(R.id.edit_phone)
    EditTextWithDel editPhone;
    @Bind(R.id.linear_msg)
    LinearLayout linearMsg;
    @Bind(R.id.text_exam_tishi)
    TextView textExamTiShi;
    @Bind(R.id.text_buy_title)
    TextView textBuyTitle;
    @Bind(R.id.text_attention)
    TextView textAttention;
    /**
     * Empty until an address arrives through showAddressListData or the
     * ADDRESSTAGUPADTE_ADDRESS_LOCATION event; onViewClicked uses its emptiness both to choose
     * between picking and adding an address and to block a goods order.
     */
    private String addressId;
    private View mRootView;
    /**
     * Full coupon list from showCanuserCoupon, kept only when its first entry is usable; a
     * non-null value is what makes the pay button apply orderCouponBean's discount.
     */
    private List<OrderCouponBean> daOrderCouponBean;
    private String productId;

    private PhysicalGoodsDetailsBean physicalGoodsDetailsBean; //商品详情

    //0.实物商品 1.体检自费 2.医生服务
    private int type;
    /**
     * Trade id stored by createOrderSucess and carried to the details page as TRADID.
     */
    private String orderNo;
    /**
     * Channel chosen when the order was requested, 1 for Alipay and 2 for WeChat; read back in
     * createOrderSucess once the order exists.
     */
    private int payType;
    /**
     * Kept so onDestroyView can unsubscribe a pending Alipay call.
     */
    private Subscription paySubscription;
    private CouponDialog couponDialog;
    /**
     * Coupon currently applied: first the usable one from showCanuserCoupon, then whichever one
     * the coupon event delivers.
     */
    private OrderCouponBean orderCouponBean;
    /**
     * Hand AbstractView the presenter and the inflated root; mRootView is only set in
     * onCreateView.
     */
    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_push_physical_goods, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "提交订单");
        // These five tags are the only ones onRxEventReceiver acts on.
        registerRxBus("ADDRESSTAGUPADTE_ADDRESS_LOCATION",  //用于编辑地址页面回传地址
                "PUSH_PHYSICALGOODS_FAILD", //创建订单失败
                "PUSH_PHYSICALGOODS", //创建订单成功
                "ADDRESSTAGUPADTE_ADDRESS_LIST", //用于 选择地址 页面回传地址
                "COUPONDETAILSTAGSELECT_PHYSICALCOUPON_POS");//实物优惠券选择页面回传
        // Both extras come from the hosting activity's intent, not from fragment arguments; a
        // missing TYPE falls back to 0, the physical-goods layout.
        productId = getActivity().getIntent().getStringExtra("KEY_PRODUCTID");
        type = getActivity().getIntent().getIntExtra("TYPE", 0);
        detailsHeadMesage();
        return mRootView;
    }


    /**
     * Shapes the form for the order kind, then installs the payment checkbox pairing and asks for
     * product details, which every kind needs. Type 1 pre-fills name and phone from the logged-in
     * user; type 2 hides the address row and both divider views and shows the exam hint; any other
     * value keeps the address row and asks for the default address.
     */
    private void detailsHeadMesage() {
        if (type == 1) {//体检自费
            viewXian.setVisibility(View.GONE);
            linearSelectAddress.setVisibility(View.GONE);
            linearMsg.setVisibility(View.VISIBLE);
            editName.setText(UserManager.getInstance().getUserInfo().realName);
            editPhone.setText(UserManager.getInstance().getUserInfo().mobile);
        } else if (type == 2) {//医生服务
            textExamTiShi.setVisibility(View.VISIBLE);
            linearSelectAddress.setVisibility(View.GONE);
            viewXian_01.setVisibility(View.GONE);
            viewXian.setVisibility(View.GONE);
        } else {//实物商品
            mPresenter.getAddressLocation();
        }
        // Each checkbox sets the other to its opposite. The echo is harmless because setChecked
        // only notifies listeners when the state changes: checking WeChat unchecks Alipay, whose
        // listener then re-checks WeChat without a further event, leaving exactly one selected.
        cbWeixin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbZhifubao.setChecked(false);
            } else {
                cbZhifubao.setChecked(true);
            }
        });
        cbZhifubao.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWeixin.setChecked(false);
            } else {
                cbWeixin.setChecked(true);
            }
        });
        mPresenter.getPhysicalGoodsDetails(productId);
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        switch (rxParam.getTag()) {
            case "ADDRESSTAGUPADTE_ADDRESS_LOCATION": //用于编辑地址页面回传地址
                AdressListBean data = (AdressListBean) rxParam.getData();
                addressId = data.addressId;
                tvAddressBig.setVisibility(View.VISIBLE);
                tvAddressBig.setText(data.realAddressName + "  " + data.mobile);
                tvAddress.setText(data.provinceName + data.cityName + data.areaName + data.detailedAddress);
                break;
            case "ADDRESSTAGUPADTE_ADDRESS_LIST": //用于 选择地址 页面回传地址
                mPresenter.getAddressLocation();
                break;
            case "PUSH_PHYSICALGOODS_FAILD": //创建订单失败
                doIntenEvent(type, 2); //支付失败
                mPresenter.getAddressLocation();
                break;
            case "PUSH_PHYSICALGOODS": //创建订单成功
                doIntenEvent(type, 4); //支付成功
                break;
            case "COUPONDETAILSTAGSELECT_PHYSICALCOUPON_POS"://实物优惠券
                // The payload is cast to OrderCouponBean and replaces the applied coupon that the
                // pay button sends.
                orderCouponBean = (OrderCouponBean) rxParam.getData();
                // Example: productPrice 99 with couponMoney 10 shows 89, formatted by
                // UIHelper.getFormatPrice, on both the pay button and the real-total label; before
                // details are loaded only the coupon label changes.
                if (physicalGoodsDetailsBean != null) {
                    btnConfirm.setText("支付  " + UIHelper.getFormatPrice((physicalGoodsDetailsBean.productPrice - orderCouponBean.couponMoney)) + "元");
                    tvRealAllPrice.setText("￥" + UIHelper.getFormatPrice((physicalGoodsDetailsBean.productPrice - orderCouponBean.couponMoney)));
                }
                textCouponState.setText("-￥" +UIHelper.getFormatPrice(orderCouponBean.couponMoney));
                if(couponDialog.isShowing()){
                    couponDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Passes no arguments; the product id and type are read from the activity intent in
     * onCreateView instead.
     */
    public static PushPhysicalGoodsFragment newInstance() {
        PushPhysicalGoodsFragment fragment = new PushPhysicalGoodsFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests and the Alipay subscription are stopped before ButterKnife.unbind clears the
        // view fields that the callbacks of this class write to.
        mPresenter.cancelRequest();
        if (paySubscription != null && !paySubscription.isUnsubscribed()) {
            paySubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btnConfirm, R.id.text_coupon_state, R.id.linear_select_address, R.id.linear_weixin, R.id.linear_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_address: //选择地址
                // With an address already known, the list page opens with TYPE 1 to choose
                // another; otherwise the edit page opens to add one. Either result comes back
                // through the registered address tags.
                if (!TextUtils.isEmpty(addressId)) {//选择其他地址
                    startActivity(new Intent(getActivity(), MyAddressListActivity.class).putExtra("TYPE", 1));
                } else {//直接添加地址
                    startActivity(new Intent(getActivity(), EditAddressActivity.class));
                }
                break;
            case R.id.linear_weixin:
                if (cbZhifubao.isChecked()) {
                    cbZhifubao.setChecked(false);
                } else {
                    cbZhifubao.setChecked(true);
                }
                break;
            case R.id.linear_zhifubao:
                if (cbWeixin.isChecked()) {
                    cbWeixin.setChecked(false);
                } else {
                    cbWeixin.setChecked(true);
                }
                break;
            case R.id.btnConfirm://提交支付
                // Does nothing until showPhysicalGoodsDetails has stored details, since price,
                // name and ids all come from them.
                if (physicalGoodsDetailsBean == null) {
                    break;
                }
                PushCreaterOrderBean pushCreaterOrderBean = new PushCreaterOrderBean();
                pushCreaterOrderBean.customerId = UserManager.getInstance().getUserInfo().cspCustomId;
                // The discounted total uses the same expression shown on the button (99 minus 10
                // gives 89) and is sent with couponId; with no usable coupon, the full
                // productPrice is sent and no coupon.
                if (daOrderCouponBean != null) {
                    pushCreaterOrderBean.totalPrice =  Double.valueOf(UIHelper.getFormatPrice((physicalGoodsDetailsBean.productPrice - orderCouponBean.couponMoney)));
                    pushCreaterOrderBean.couponId = orderCouponBean.couponId;
                } else {
                    pushCreaterOrderBean.totalPrice = physicalGoodsDetailsBean.productPrice;
                }
                List<PushCreaterOrderBean.TradeDetailListBean> tradeDetailListBeans = new ArrayList<>();
                PushCreaterOrderBean.TradeDetailListBean tradeDetailListBean = new PushCreaterOrderBean.TradeDetailListBean();
                tradeDetailListBean.itemName = physicalGoodsDetailsBean.productName;
                // Each order holds one line for one unit, priced at the undiscounted productPrice
                // even when totalPrice is reduced.
                tradeDetailListBean.itemNumber = 1;
                tradeDetailListBean.itemPrice = physicalGoodsDetailsBean.productPrice;
                tradeDetailListBean.productId = physicalGoodsDetailsBean.productId;
                tradeDetailListBean.itemType = physicalGoodsDetailsBean.modelType;
                // Every branch sends the order only when a payment box is checked, and the WeChat
                // path also needs UIHelper.isConstantsWeiChat() to return true, otherwise nothing
                // is sent. Goods are refused with a toast when no addressId is set.
                if (type == 0) {//实物商品需要地址
                    if (!TextUtils.isEmpty(addressId)) {
                        tradeDetailListBean.addressId = addressId;
                        tradeDetailListBeans.add(tradeDetailListBean);
                        pushCreaterOrderBean.tradeDetailList = tradeDetailListBeans;
                        if (cbZhifubao.isChecked()) {
                            payType = 1;
                            mPresenter.createSpecialOrder(pushCreaterOrderBean, 1);
                        } else if (cbWeixin.isChecked()) {
                            if (UIHelper.isConstantsWeiChat()) {
                                payType = 2;
                                mPresenter.createSpecialOrder(pushCreaterOrderBean, 2);
                            }
                        }
                    } else
                        ToastUtils.showToast("请选择收货地址");
                } else if (type == 1) {//体检自费
                    PushCreaterOrderBean.TradeDetailListBean.AppendInfo appendInfo = new PushCreaterOrderBean.TradeDetailListBean.AppendInfo();
                    String name = editName.getText().toString();
                    String phone = editPhone.getText().toString();
                    // The name needs at least two characters and the phone must pass
                    // StringUtil.isMobilePhone; both go into appendInfo on the line item, not on
                    // the order itself.
                    if (TextUtils.isEmpty(name) || name.length() <= 1 || !StringUtil.isMobilePhone(phone)) {
                        ToastUtils.showToast("姓名或联系人填写错误。");
                    } else {
                        appendInfo.customerName = name;
                        appendInfo.mobile = phone;
                        tradeDetailListBean.appendInfo = appendInfo;
                        tradeDetailListBeans.add(tradeDetailListBean);
                        pushCreaterOrderBean.tradeDetailList = tradeDetailListBeans;
                        if (cbZhifubao.isChecked()) {
                            payType = 1;
                            mPresenter.createSpecialOrder(pushCreaterOrderBean, 1);
                        } else if (cbWeixin.isChecked()) {
                            if (UIHelper.isConstantsWeiChat()) {
                                payType = 2;
                                mPresenter.createSpecialOrder(pushCreaterOrderBean, 2);
                            }
                        }
                    }

                } else if (type == 2) {//医生服务
                    // Doctor services add neither address nor contact details to the line.
                    tradeDetailListBeans.add(tradeDetailListBean);
                    pushCreaterOrderBean.tradeDetailList = tradeDetailListBeans;
                    if (cbZhifubao.isChecked()) {
                        payType = 1;
                        mPresenter.createSpecialOrder(pushCreaterOrderBean, 1);
                    } else if (cbWeixin.isChecked()) {
                        if (UIHelper.isConstantsWeiChat()) {
                            payType = 2;
                            mPresenter.createSpecialOrder(pushCreaterOrderBean, 2);
                        }
                    }
                }
                break;
            case R.id.text_coupon_state:
                showCouponDialog();
                break;
        }
    }

    /**
     * The dialog is created on every open around a new view; the first coupon is marked selected
     * only on the first call, to match the one applied by showCanuserCoupon.
     */
    private void showCouponDialog() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.select_coupon_goods_layout, null);
        if (couponDialog == null) {
            if(daOrderCouponBean != null){
                daOrderCouponBean.get(0).isSelected = true;
            }
        }
        couponDialog = new CouponDialog(getActivity(), contentView, 1);
        RecyclerView recycleView = (RecyclerView) contentView.findViewById(R.id.recycle_view);
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.img_close);
        RelativeLayout layerReload = (RelativeLayout) contentView.findViewById(R.id.layer_reload);
        layerReload.setVisibility(View.GONE);
        // The adapter is given the same list held in daOrderCouponBean, so the isSelected flag set
        // above lives on those shared entries across openings.
        SelectCouponListAdapter couponListAdapter = new SelectCouponListAdapter(null, daOrderCouponBean, getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(couponListAdapter);
        // The close button only dismisses; the coupon event handler also dismisses the dialog once
        // a coupon arrives.
        imgClose.setOnClickListener(view -> couponDialog.dismiss());
        couponDialog.show();
    }

    @Override
    public void showAddressListData(AdressListBean bean) {

        addressId = bean.addressId;
        tvAddressBig.setVisibility(View.VISIBLE);
        tvAddressBig.setText(bean.realAddressName + "  " + bean.mobile);
        tvAddress.setText(bean.provinceName + bean.cityName + bean.areaName + bean.detailedAddress);
    }

    /**
     * The channel is the one recorded when the order was requested: WeChat pays with code 2, and
     * Alipay with code 1. orderNo is kept for the details page opened after
     * payment.
     */
    @Override
    public void createOrderSucess(DoctorServiceOrderBean doctorServiceOrderBean) {
        orderNo = doctorServiceOrderBean.tradeId;
        if (payType == 2) {
            mPresenter.paySpecialOrder(doctorServiceOrderBean.tradeCode, 2);
        } else {
            // The payment requests take tradeCode, while tradeId is only kept for the details
            // page.
            mPresenter.payZhifubaoOrder(doctorServiceOrderBean.tradeCode, 1);
        }
    }


    @Override
    public void payZhiOrder(String orderInfo) {
        paySubscription = PayHelper.payV2(getActivity(), orderInfo, new OnAliPayResultListener() {
            @Override
            public void OnPaySuccess() {
                doIntenEvent(type, 4); //支付成功
            }

            @Override
            public void onPayError() {
                doIntenEvent(type, 2); //支付失败
            }
        });
    }

    /**
     * Maps the order kind to the KEY_TYPE code for the details page: 1 gives "50", 0 gives "40", 2
     * gives "60", and any other type opens nothing. The second argument is the outcome code (2
     * failure, 4 success), not the payment channel field that it shadows.
     */
    private void doIntenEvent(int type, int payType) {
        if (type == 1) {
            detailsIntent(payType, "50"); //体检自费商品
        } else if (type == 0) {
            detailsIntent(payType, "40");  //实物商品
        } else if (type == 2) {
            detailsIntent(payType, "60");   //医生服务
        }

    }

    /**
     * Here type is the string code and payType the outcome code. The activity is asked to finish
     * before the details page starts, so going back from details does not return to this screen.
     */
    private void detailsIntent(int payType, String type) {
        Objects.requireNonNull(getActivity()).finish();
        startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class)
                .putExtra("TRADID", orderNo)
                .putExtra("KEY_TYPE", type)
                .putExtra("FROM_WHERE", payType));
    }

    @Override
    public void payWXOrder(ServicePayResultBean servicePayResultBean) {
        WeiChatPayHelper.WXPayBuilder wxPayBuilder = new WeiChatPayHelper.WXPayBuilder();
        wxPayBuilder.setAppId(servicePayResultBean.appid)
                .setPartnerId(servicePayResultBean.partnerid)
                .setPrepayId(servicePayResultBean.prepayid)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(servicePayResultBean.noncestr)
                .setTimeStamp(servicePayResultBean.timestamp)
                .setSign(servicePayResultBean.sign)
                .build().toWXPayNotSign(getActivity(), servicePayResultBean.appid);

    }

    @Override
    public void showPhysicalGoodsDetails(PhysicalGoodsDetailsBean physicalGoodsDetailsBean) {
        this.physicalGoodsDetailsBean = physicalGoodsDetailsBean;
        if (physicalGoodsDetailsBean != null) {
            ImageLoadUtils.getInstance().displayFitXY(physicalGoodsDetailsBean.productIcon, imgIcon);
            tvTitle.setText(physicalGoodsDetailsBean.productName);
            tvPrice.setText("￥" + physicalGoodsDetailsBean.productPrice);
            textAllPrice.setText("合计：￥" + physicalGoodsDetailsBean.productPrice);
            tvRealAllPrice.setText("￥" + physicalGoodsDetailsBean.productPrice);
            btnConfirm.setText("支付 " + physicalGoodsDetailsBean.productPrice + "元");
            if (!TextUtils.isEmpty(physicalGoodsDetailsBean.mattersNeedingAttention)) {
                textAttention.setText(physicalGoodsDetailsBean.mattersNeedingAttention);
                textAttention.setVisibility(View.VISIBLE);
                textBuyTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Expects a non-empty list and goods details already loaded. The list gives the usable coupons
     * first: the first coupon, when usable (checkUse 1), is applied by default, and the label
     * becomes clickable; with none usable none is applied.
     */
    @Override
    public void showCanuserCoupon(List<OrderCouponBean> orderCouponBean) {
        // When the first coupon is not usable the list is not kept, the label is not made
        // clickable here, and orders go out at full price.
        if (orderCouponBean.get(0).checkUse != 1) {
            return;
        }
        this.daOrderCouponBean = orderCouponBean;
        //优惠券
        this.orderCouponBean = orderCouponBean.get(0);
        textCouponState.setText("-￥" +UIHelper.getFormatPrice(orderCouponBean.get(0).couponMoney));
        textCouponState.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.color_red_62));
        Drawable nav_up = ContextCompat.getDrawable(getActivity(), R.drawable.ic_next_gray);
        // setCompoundDrawables draws using the drawable's own bounds, so these are set to its
        // minimum size first; with empty bounds the arrow would not appear.
        nav_up.setBounds(0, 0, Objects.requireNonNull(nav_up).getMinimumWidth(), nav_up.getMinimumHeight());
        textCouponState.setCompoundDrawables(null, null, nav_up, null);
        // Same discounted figure as the coupon event, for example 99 minus 10 gives 89; this needs
        // physicalGoodsDetailsBean to be loaded already.
        btnConfirm.setText("支付  " + UIHelper.getFormatPrice((physicalGoodsDetailsBean.productPrice - orderCouponBean.get(0).couponMoney)) + "元");
        tvRealAllPrice.setText("￥" + UIHelper.getFormatPrice((physicalGoodsDetailsBean.productPrice - orderCouponBean.get(0).couponMoney)));
        textCouponState.setClickable(true);
    }

    @Override
    public void setPresenter(PhysicalGoodsContract.IPushPhysicalGoodsPresenter presenter) {
        mPresenter = presenter;
    }


}
