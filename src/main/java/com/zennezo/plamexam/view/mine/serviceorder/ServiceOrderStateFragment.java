/*
 * Shows one service order's details and lets the user pay for it, reorder, contact a doctor, seek
 * a refund or open follow-up screens. onCreateView reads the order number from the host activity's
 * intent and asks the presenter for the details. The presenter calls
 * showServiceOrderListDetailsData, which stores the bean and orderState. It then fills the price
 * and appointment views and relabels the two bottom buttons for that state and item type. Click
 * handling and the popup menu branch on that same stored orderState and bean. Payments start from
 * the presenter through turnActivity or payZhifubao. A successful payment, or a bus event, sets
 * isFlush and restarts the presenter to reload the order.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CheckPhoneProductBean;
import com.zennezo.plamexam.bean.ServiceOrderListDetailsBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.common.alipay.PayHelper;
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;
import com.zennezo.plamexam.view.companyappointment.GoodsDetailsListAdapter;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyListActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

import java.util.List;

import rx.Subscription;

/**
 * Acts as the IPayOrderView for a DoctorContract presenter. setPresenter must be called before
 * onCreateView, which uses mPresenter straight away.
 */
public class ServiceOrderStateFragment extends AbstractView implements DoctorContract.IPayOrderView{
    @Bind(R.id.img_actionbar_right)
    ImageView imgActionbarRight;
    @Bind(R.id.img_state)
    ImageView imgState;
    @Bind(R.id.text_limit_state)
    TextView textLimitState;
    @Bind(R.id.text_limit_time)
    TextView textLimitTime;
    @Bind(R.id.layout_state_exam_success)
    LinearLayout layoutStateExamSuccess;
    @Bind(R.id.tvExamState)
    TextView tvExamState;
    @Bind(R.id.tvExamState1)
    TextView tvExamState1;
    @Bind(R.id.layout_state_exam_complete)
    LinearLayout layoutStateExamComplete;
    @Bind(R.id.layout_order_state)
    LinearLayout layoutOrderState;
    @Bind(R.id.tv_bianhao)
    TextView tvBianhao;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_count1)
    TextView tvCount1;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    @Bind(R.id.tv_real_all_price)
    TextView tvRealAllPrice;
    @Bind(R.id.text_accept_phone)
    TextView textAcceptPhone;
    @Bind(R.id.text_accept_doc)
    TextView textAcceptDoc;
    @Bind(R.id.service_order_phone_doc)
    LinearLayout serviceOrderPhoneDoc;
    @Bind(R.id.btnConfirm)
    Button     btnConfirm;
    @Bind(R.id.btn_Anthor_Confirm)
    Button     btnAnthorConfirm;
    @Bind(R.id.cb_weixin)
    CheckBox   cbWeixin;
    @Bind(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @Bind(R.id.layoutPayType)
    LinearLayout layout_zhifubao;
    @Bind(R.id.ic_next_blue)
    View icNextBlue;
    @Bind(R.id.hide_diver_view)
    View hideDiverView;
    @Bind(R.id.tv_back_price)
    TextView tvBackPrice;
    @Bind(R.id.tv_tuikuan_reason)
    TextView tvTuikuanReason;
    @Bind(R.id.tv_tuikuan_close)
    TextView tvTuikuanClose;
    @Bind(R.id.text_appoint_time)
    TextView textAppointTime;
    @Bind(R.id.linear_back_layout)
    LinearLayout linearBackLayout;
    @Bind(R.id.linear_order_price)
    LinearLayout linearOrderPrice;
    @Bind(R.id.text_jiedu)
    TextView     textJiedu;
    @Bind(R.id.linear_jiedu_report)
    LinearLayout linearJieduReport;
    @Bind(R.id.check_index_name)
    TextView     checkIndexName;
    @Bind(R.id.check_index_value)
    TextView     checkIndexValue;
    @Bind(R.id.text_index_fanwei)
    TextView     textIndexFanwei;
    @Bind(R.id.text_index_fanwei_value)
    TextView     textIndexFanweiValue;
    @Bind(R.id.linear_extra)
    LinearLayout linearExtra;
    @Bind(R.id.image_xian)
    ImageView    imageXian;
    @Bind(R.id.linear_fanwei)
    LinearLayout linearFanwei;

    /**
     * The inflated layout, returned to the base view through getRootView and passed to
     * setCustomerTitle when the title changes.
     */
    private View mRootView;
    private DoctorContract.IPayOrderPresenter mPresenter;
    /**
     * Holds the Alipay call started in payZhifubao, so onDestroyView can unsubscribe it if it is
     * still running.
     */
    private Subscription subscription;
    /**
     * Set by a successful payment or a refresh event. The next call to
     * showServiceOrderListDetailsData then reapplies initView when the reloaded status is 2.
     */
    private boolean isFlush = false;
    /**
     * Replaced on every showpopwindow call. The menu item listeners dismiss whichever popup this
     * field holds when they run.
     */
    private PopupWindow mPopupWindow;
    /**
     * Copied from the first order detail's orderStatus. Until details arrive it stays 0, so early
     * clicks and the popup behave as for an unpaid order.
     */
    private int orderState;
    private ServiceOrderListDetailsBean serviceOrderListDetailsBean;
    /**
     * Order number read from the FRAGMENT_ORDERNO intent extra and passed to
     * getServiceOrderListDetails.
     */
    private String orderNo;
    @Bind(R.id.recycle_view)
    RecyclerView recyclerView;
    private GoodsDetailsListAdapter goodsDetailsListAdapter;
    /**
     * From the KEY_FROM intent extra, default false. When true, arriving details also trigger a
     * payment-failed toast for status 0 or a contact dialog for status 2.
     */
    private boolean isShowSource;


    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }


    /**
     * Inflates the layout and registers for two bus tags before binding views. It then sets the
     * initial title, reads the intent extras and requests the details. initView runs after
     * ButterKnife.bind because it touches bound views. The request is sent before initView, so the
     * details callback may run only once this method has returned if the presenter answers
     * asynchronously.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.service_order_state_frag, container, false);
        registerRxBus("SERVICEORDERLISTUPDATE_SERVICEORDER_FINISH","WEICHATFLUSHSERVICE_ORDER_STATE");
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "订单详情");
        orderNo = getActivity().getIntent().getStringExtra("FRAGMENT_ORDERNO");
        isShowSource = getActivity().getIntent().getBooleanExtra("KEY_FROM", false);
        mPresenter.getServiceOrderListDetails(orderNo);
        initView();
        return mRootView;
    }

    /**
     * On the finish tag this closes the host activity. On the WeChat refresh tag it marks isFlush,
     * tells the order list to update and restarts the presenter, so the reloaded details can
     * switch the screen to paid.
     */
    @Override
    protected void onRxEventReceiver(RxParam p) {
        super.onRxEventReceiver(p);
        if(p.getTag().equals("SERVICEORDERLISTUPDATE_SERVICEORDER_FINISH")){
            getActivity().finish();
        }else if(p.getTag().equals("WEICHATFLUSHSERVICE_ORDER_STATE")){
            isFlush = true;
            RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST");
            mPresenter.start();
        }
    }

    /**
     * Resets the header to its waiting look and installs the checkbox listeners again.
     * showServiceOrderListDetailsData calls it a second time after a refresh; in status 2 the
     * later switch then replaces the waiting icon with the complete icon.
     */
    private void initView() {
        imgActionbarRight.setVisibility(View.VISIBLE);
        imgActionbarRight.setImageResource(R.drawable.bg_more);
        imgState.setImageResource(R.mipmap.ic_state_wait);
        initCheckListener();
    }

    /**
     * Keeps the two pay checkboxes opposite. Checking one unchecks the other, and unchecking one
     * checks the other. setChecked notifies only on a real change, so the two listeners settle
     * after one round: unchecking WeChat checks Alipay, whose listener sets WeChat false, which it
     * already is, and nothing further fires.
     */
    private void initCheckListener() {
        cbWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                if(isChecked){
                    cbZhifubao.setChecked(false);
                }else{
                    cbZhifubao.setChecked(true);
                }
            }
        });

        cbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                if(isChecked){
                    cbWeixin.setChecked(false);
                }else{
                    cbWeixin.setChecked(true);
                }
            }
        });
    }

    /**
     * Takes no arguments; the order number and source flag come from the host activity's intent,
     * not from fragment arguments.
     */
    public static ServiceOrderStateFragment newInstance() {
        return new ServiceOrderStateFragment();
    }

    /**
     * Cancels the presenter's pending request and unbinds views. It also stops an Alipay
     * subscription that has not finished, so no callback reaches a fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Shared handler for the action bar image, both bottom buttons and the two pay rows. What a
     * button does depends on orderState and on the first trade item's itemType. Every path that
     * uses the bean reads orderDetailList.get(0).tradeDetailList.get(0), so an order with an empty
     * list there throws.
     */
    @OnClick({R.id.img_actionbar_right, R.id.btn_Anthor_Confirm, R.id.btnConfirm, R.id.linear_zhifubao,
            R.id.linear_weixin})
    public void onViewClicked(final View view) {
        // A 200 ms alpha pulse from 1 to 0.5 and back. It is created for every click but started
        // only for the action bar image.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f, 1f);
        animator.setDuration(200L);
        switch (view.getId()) {
            case R.id.img_actionbar_right:
                // The popup opens only when the pulse ends, so the menu appears after the button
                // has faded back in.
                animator.start();
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        showpopwindow(view);
                    }
                });
                break;
            case R.id.btn_Anthor_Confirm:
                // The secondary button does nothing while unpaid (0). For states 1 and 3 it
                // reorders: item type "10" opens the picture-and-text screen with product and
                // model ids, and any other type opens PushOrderActivity with WHERE_FROM 4. In
                // state 2 only type "10" opens the refund steps screen.
                switch (orderState) {
                    case 0:
                        break;
                    case 1:
                        if (serviceOrderListDetailsBean != null) {
                            if (serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("10")) {
                                startActivity(new Intent(getActivity(), PushPicAndNewsActivity.class)
                                        .putExtra("PROUCTID",serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.productId)
                                        .putExtra("DOCTORID",serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.modelId));
                            } else {
                                startActivity(new Intent(getActivity(), PushOrderActivity.class)
                                        .putExtra("PROCULTID",serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.productId)
                                        .putExtra("WHERE_FROM",4));
                            }
                        }
                        break;
                    case 2:
                        if (serviceOrderListDetailsBean != null) {
                            if (serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("10")) {
                                startActivity(new Intent(getActivity(),ServiceBackMoneyStepActivity.class)
                                        .putExtra("KEY_ORDER_ID",serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderId));
                            }
                        }
                        break;
                    case 3:
                        if (serviceOrderListDetailsBean != null) {
                            if( serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("10")){
                                startActivity(new Intent(getActivity(), PushPicAndNewsActivity.class)
                                        .putExtra("PROUCTID",serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.productId)
                                        .putExtra("DOCTORID",serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.modelId));
                            }else{
                                startActivity(new Intent(getActivity(), PushOrderActivity.class)
                                        .putExtra("PROCULTID",serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.productId)
                                        .putExtra("WHERE_FROM",4));
                            }
                        }
                        break;
                }
                break;
            case R.id.btnConfirm:
                // The primary button pays when orderState is 0. It does nothing when orderState is
                // 1. For 2 and 3 it opens a chat, refund, feedback or listening screen depending
                // on itemType.
                switch (orderState) {
                    case 0:
                        // Before details arrive the bean is null and this click is ignored.
                        if (serviceOrderListDetailsBean == null) break;
                        // Item type "20" first asks the presenter whether the phone product can
                        // still be paid, keyed by tradeId. Payment then continues in canPay. Other
                        // types pay at once with the selected method.
                        if (serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("20")) {
                            mPresenter.checkPhoneProductCanPay(serviceOrderListDetailsBean.tradeId);
                        } else {
                            // Alipay goes through payZhifubaoOrder with 1 and WeChat through
                            // payOrder with 2, both keyed by tradeCode. If neither box is checked,
                            // nothing is sent.
                            if (cbZhifubao.isChecked()) {
                                mPresenter.payZhifubaoOrder(serviceOrderListDetailsBean.tradeCode, 1);
                            } else if (cbWeixin.isChecked()) {
                                mPresenter.payOrder(serviceOrderListDetailsBean.tradeCode, 2);
                            }
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        // Paid orders: type "10" opens the chat with the order id and the doctor's
                        // userId as a string. Type "20" opens the refund steps screen. Any other
                        // type opens OneMoneyListActivity with the product id.
                        if (serviceOrderListDetailsBean != null) {
                            if (serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("10")) {
                                startActivity(new Intent(getActivity(), PicAndNewsChatActivity.class)
                                        .putExtra("ORDERNO", serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderId)
                                        .putExtra("KEY_DOCTOR_ID",String.valueOf(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).doctorInfo.userId)));
                            }else if(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("20")){
                                startActivity(new Intent(getActivity(),ServiceBackMoneyStepActivity.class)
                                        .putExtra("KEY_ORDER_ID",serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderId));
                            }else {
                                startActivity(new Intent(getActivity(), OneMoneyListActivity.class)
                                        .putExtra("ORDERID", serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.productId));
                            }
                        }
                        break;
                    case 3:
                        if (serviceOrderListDetailsBean != null) {
                            // Completed orders: type "10" opens the consultation chat and type
                            // "20" opens the feedback screen with the doctor id and SERVICETYPE
                            // "1". Any other type opens the listening list.
                            if(orderState==3&&serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("10")){
                                startActivity(new Intent(getActivity(), PicAndNewsChatActivity.class)
                                        .putExtra("ORDERNO", serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderId)
                                        .putExtra("KEY_DOCTOR_ID",String.valueOf(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).doctorInfo.userId)));
                            }else if(orderState== 3 && serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("20")){
                                startActivity(new Intent(getActivity(),MedicineFeedBackActivity.class)
                                        .putExtra("ORDERID",serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderId)
                                        .putExtra("PROVIDERID",serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).doctorInfo.doctorId)
                                        .putExtra("SERVICETYPE","1"));
                            }else {
                                startActivity(new Intent(getActivity(), OneMoneyListActivity.class)
                                        .putExtra("ORDERID", serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.productId));
                            }
                        }
                        break;
                }
                break;
            // Tapping a pay row toggles its own checkbox. The listeners from initCheckListener
            // then flip the other box, so one row tap is enough to switch methods.
            case R.id.linear_zhifubao:
                if (cbZhifubao.isChecked()) {
                    cbZhifubao.setChecked(false);
                } else {
                    cbZhifubao.setChecked(true);
                }
                break;
            case R.id.linear_weixin:
                if (cbWeixin.isChecked()) {
                    cbWeixin.setChecked(false);
                } else {
                    cbWeixin.setChecked(true);
                }
                break;
        }
    }

    /**
     * Builds a fresh popup menu on each call. The customer service entry is always shown. The
     * second entry and its divider are visible only in state 2 when the first order detail allows
     * a refund. This method reads the bean only in that state, where details have already been
     * shown.
     */
    private void showpopwindow(View anchor) {
        //加载弹出菜单的布局文件
        View mPopView = LayoutInflater.from(getActivity()).inflate(R.layout.toast_menu_order, null);
        mPopView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        TextView tvXiaokefu = (TextView) mPopView.findViewById(R.id.tv_xiaokefu);
        TextView tvTuikuan = (TextView) mPopView.findViewById(R.id.tv_tuikuan);
        View divider = mPopView.findViewById(R.id.divider);

        tvTuikuan.setVisibility(View.VISIBLE);
        Drawable drawablestart = getResources().getDrawable(R.drawable.menu_kefu);
        drawablestart.setBounds(0, 0, drawablestart.getMinimumWidth(), drawablestart.getMinimumHeight());
        tvXiaokefu.setCompoundDrawables(drawablestart, null, null, null);
        tvXiaokefu.setCompoundDrawablePadding(15);
        tvXiaokefu.setText("在线客服");

        Drawable drawableend = getResources().getDrawable(R.drawable.menu_cancel_order);
        drawableend.setBounds(0, 0, drawableend.getMinimumWidth(), drawableend.getMinimumHeight());
        tvTuikuan.setCompoundDrawables(drawableend, null, null, null);
        tvTuikuan.setCompoundDrawablePadding(15);
        // In state 0 the cancel entry is labeled but hidden along with its divider, so its click
        // branch for state 0 is not reachable from the menu as built.
        if (orderState == 0) {
            tvTuikuan.setText("取消订单");
            divider.setVisibility(View.GONE);
            tvTuikuan.setVisibility(View.GONE);
        } else if(orderState == 2){
            tvTuikuan.setText("申请退款");
            if(serviceOrderListDetailsBean.orderDetailList.get(0).canRefund){
                tvTuikuan.setVisibility(View.VISIBLE);
            }else{
                tvTuikuan.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        } else {
            tvTuikuan.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        tvXiaokefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HZUtils.turnHZCall(getActivity());
                mPopupWindow.dismiss();
            }
        });
        tvTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick guards against opening the refund application twice from quick
                // repeated taps.
                if (HZUtils.isFastDoubleClick()) {
                    return;
                }
                if (orderState == 0) {
                    ToastUtils.showToast("取消订单");
                } else if(orderState == 2){
                    // Passes the whole details bean as the SERVICE_ORDERINFO extra, so the bean
                    // type must be storable in an Intent extra.
                    startActivity(new Intent(getActivity(), ServiceApplyBackActivity.class)
                            .putExtra("SERVICE_ORDERINFO", serviceOrderListDetailsBean));
                }
                mPopupWindow.dismiss();
            }
        });


        // The popup is focusable, and the background drawable set here lets the user dismiss it by
        // touching outside. The interceptor returns false, so touches go through the popup's
        // normal handling.
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.ic_bg_menu));
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Shown below the anchor but raised by 20 dp, converted to pixels, so the menu overlaps
        // the bottom of the action bar image.
        mPopupWindow.showAsDropDown(anchor, 0, -DisplayUtil.dip2px(20));
    }

    /**
     * Called by the presenter with server-issued WeChat prepay fields. The builder sends them as
     * given with the fixed package value "Sign=WXPay" and does no signing on the device. The
     * result arrives later as the WEICHATFLUSHSERVICE_ORDER_STATE bus event.
     */
    @Override
    public void turnActivity(ServicePayResultBean servicePayResultBean) {
        new WeiChatPayHelper.WXPayBuilder()
                .setAppId(servicePayResultBean.appid)
                .setPartnerId(servicePayResultBean.partnerid)
                .setPrepayId(servicePayResultBean.prepayid)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(servicePayResultBean.noncestr)
                .setTimeStamp(servicePayResultBean.timestamp)
                .setSign(servicePayResultBean.sign)
                .build().toWXPayNotSign(getActivity(), servicePayResultBean.appid);
    }

    /**
     * Called by the presenter with Alipay order parameters. On success it does the same refresh as
     * the WeChat event: set isFlush, notify the order list and restart the presenter. A failure
     * leaves the screen unchanged.
     */
    @Override
    public void payZhifubao(String params) {
        subscription = PayHelper.payV2(getActivity(), params, new OnAliPayResultListener() {
            @Override
            public void onPayError() {

            }

            @Override
            public void OnPaySuccess() {
                isFlush = true;
                RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST");
                mPresenter.start();
            }

        });
    }


    /**
     * Renders a details response. It stores the bean and status, shows the optional arrival
     * prompts and applies the refresh adjustment. Then it fills common fields and item-specific
     * sections, and finally styles the header and buttons per status. Only the first order detail
     * and its first trade item are read for status, type and appointment data, while the list
     * adapter gets every trade item of that first detail.
     */
    @Override
    public void showServiceOrderListDetailsData(ServiceOrderListDetailsBean data) {
        serviceOrderListDetailsBean = data;
        orderState = data.orderDetailList.get(0).orderInfo.orderStatus;
        // Only screens opened with KEY_FROM set show this feedback. Status 0 shows a centered
        // custom toast, and status 2 shows a dialog that cannot be dismissed until its button is
        // tapped.
        if(isShowSource){
            if(orderState==0){
                Toast mToast = new Toast(getActivity());
                mToast.setGravity(Gravity.CENTER, 0, 0);
                TextView mTv = new TextView(getActivity());
                mTv.setText("订单支付失败");
                mTv.setTextSize(18);
                mTv.setTextColor(Color.WHITE);
                mTv.setBackground(getResources().getDrawable(R.drawable.toast_shape_corner));
                mTv.setGravity(Gravity.CENTER);
                mToast.setView(mTv);
                mToast.setDuration(Toast.LENGTH_SHORT);
                mToast.show();
            }else if(orderState == 2){
                AlertDialog.Builder builder;
                AlertDialog          alertDialog;
                View dialogView= LayoutInflater.from(getActivity()).inflate(R.layout.pay_sucess_dialog_layout, null);
                builder = new AlertDialog.Builder(getActivity());
                builder.setView(dialogView);
                TextView textContent = (TextView)dialogView.findViewById(R.id.text_content);
                TextView textSure    = (TextView)dialogView.findViewById(R.id.text_sure);

                String content = "医生会用号码为021-55501234与你联系,请保持手机畅通";
                // Colors characters from index 7 up to but not including index 19 of the message.
                // Editing the text shifts which characters are colored unless these indexes change
                // with it.
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpanFive = new ForegroundColorSpan(getResources().getColor(R.color.color_red_62));
                spannableString.setSpan(colorSpanFive,7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textContent.setText(spannableString);
                alertDialog = builder.create();
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();

                // The confirm button saves a support contact through UIHelper.addContact before
                // closing the dialog, so the dialog can only end by that path.
                textSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.addContact(getActivity(),"掌上体检客服电话","4005550100");
                        alertDialog.dismiss();
                    }
                });
            }
        }
        /*
          刷新了就将状态置为2
         */
        if(isFlush){
            // After a payment or refresh event, a reloaded status of 2 reruns initView. The header
            // is then rebuilt by the status 2 branch below.
            if(serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderStatus==2){
                orderState = 2;
                initView();
                imgState.setVisibility(View.VISIBLE);
            }
        }
        if (data!=null) {
            tvBianhao.setText(data.tradeCode);
            tvTime.setText(DateUtil.getStandardTime(data.orderDetailList.get(0).orderInfo.createTime,"yyyy-MM-dd HH:mm:ss"));
            if(orderState == 0){
                // Only unpaid orders show how long the goods are held, from orderSaveTime
                // formatted to the minute.
                textLimitTime.setText(String.format("商品将保留到：%s",DateUtil.getStandardTime(data.orderDetailList.get(0).orderSaveTime,"yyyy-MM-dd HH:mm")));
            }
        }
        if (data!=null){
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            List<ServiceOrderListDetailsBean.OrderDetailListBean.TradeDetailListBean> tradeDetailList = data.orderDetailList.get(0).tradeDetailList;
            // A new adapter is created on every response, so a refresh replaces the list instead
            // of appending to it. Nested scrolling is disabled so the list scrolls with the page.
            goodsDetailsListAdapter = new GoodsDetailsListAdapter(tradeDetailList, getActivity());
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(goodsDetailsListAdapter);
            // Both the total and the amount actually paid show totalPrice. The two views are not
            // computed from separate values.
            tvAllPrice.setText("￥"+ UIHelper.getFormatPrice(data.totalPrice));
            tvRealAllPrice.setText("￥"+UIHelper.getFormatPrice(data.totalPrice));
            // The phone-and-report section is shown only for item type "20". Its fields are filled
            // only when orderDetailInfo is present; otherwise it stays visible with whatever the
            // layout holds.
            if(data.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("20")){
                serviceOrderPhoneDoc.setVisibility(View.VISIBLE);
                if(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo!=null) {
                    textAcceptPhone.setText(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.listenMobile);
                    String begin = DateUtil.getStandardTime(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.appointmentStartTime, "yyyy-MM-dd HH:mm");
                    String end = DateUtil.getStandardTime(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.appointmentEndTime, "yyyy-MM-dd HH:mm");
                    // Keeps the last five characters of the end time, which are HH:mm in the
                    // yyyy-MM-dd HH:mm format. A start ending "14:00" and an end ending "15:30"
                    // give "...14:00-15:30". An end string shorter than five characters would
                    // throw.
                    end = end.substring(end.length() - 5, end.length());
                    String timeStr = begin + "-" + end;
                    textAppointTime.setText(timeStr);
                    /*
                    *    商品的检测指标为空是解读型报告，否则为扩展型报告
                     */
                    if(TextUtils.isEmpty(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.checkIndexName)){
                        linearJieduReport.setVisibility(View.VISIBLE);
                        imageXian.setVisibility(View.VISIBLE);
                        linearExtra.setVisibility(View.GONE);
                        textAcceptDoc.setText(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.reportName);
                    }else{
                        linearJieduReport.setVisibility(View.GONE);
                        imageXian.setVisibility(View.GONE);
                        linearExtra.setVisibility(View.VISIBLE);
                        linearFanwei.setVisibility(View.VISIBLE);
                        checkIndexName.setText(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.checkIndexName);
                        checkIndexName.setText(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.checkIndexName);
                        checkIndexValue.setText(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.resultValue);
                        // With both reference range and unit present, both lines are set. With
                        // only one, that line is set and the other keeps its layout text. With
                        // neither, the whole range row is hidden.
                        if(!TextUtils.isEmpty(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.valueRefFormat)
                                &&!TextUtils.isEmpty(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.unit)){
                            textIndexFanwei.setText("参考范围 "+data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.valueRefFormat);
                            textIndexFanweiValue.setText("单位:"+data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.unit);
                        }else if(!TextUtils.isEmpty(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.valueRefFormat)) {
                            textIndexFanwei.setText("参考范围 "+data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.valueRefFormat);
                        }else if(!TextUtils.isEmpty(data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.unit)) {
                            textIndexFanweiValue.setText("单位:"+data.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.unit);
                        }else{
                            linearFanwei.setVisibility(View.GONE);
                        }
                    }
                }
            }else{
                serviceOrderPhoneDoc.setVisibility(View.GONE);

            }
        }
        // Header and buttons per order status. A value outside 0 to 3 matches no case and leaves
        // the layout defaults.
        switch (orderState) {
            case 0:
                setCustomerTitle(mRootView, "订单支付");
                imgState.setImageResource(R.mipmap.ic_state_wait);
                textLimitState.setText("待付款");
                textLimitTime.setTextColor(getResources().getColor(R.color.color_red_62));
                imgState.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Cancelled: the payment chooser is hidden, and the secondary button becomes a red
                // reorder button while the primary button is hidden.
                layout_zhifubao.setVisibility(View.GONE);
                btnAnthorConfirm.setText("再次购买");
                btnAnthorConfirm.setBackgroundColor(getResources().getColor(R.color.color_red_62));
                btnAnthorConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.GONE);
                imgState.setImageResource(R.mipmap.ic_state_wait);
                textLimitState.setText("已取消");
                textLimitTime.setText("订单超时或已取消  如需购买请重新下单");
                textLimitTime.setTextColor(getResources().getColor(R.color.color_six6));
                break;
            case 2:
                textLimitState.setText("已付款");
                layout_zhifubao.setVisibility(View.GONE);
                if (serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("10")) {
                    btnConfirm.setText("联系医生");
                    btnConfirm.setVisibility(View.VISIBLE);
                } else if(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("20")) {
                    btnConfirm.setVisibility(View.GONE);
                }else {
                    btnConfirm.setText("立即收听");
                    btnConfirm.setVisibility(View.VISIBLE);
                }
                // For paid orders the second header line follows the first trade item's
                // serviceStatus. Values 0 to 7 have their own text, and anything else shows the
                // same expired text as 4.
                switch (data.orderDetailList.get(0).tradeDetailList.get(0).serviceStatus) {
                    case 0:
                        textLimitTime.setText("待服务");
                        // A non-empty refund id means a refund has been requested. This shows the
                        // refund block with the item price and reasons in place of the order price
                        // block and relabels the buttons to lead to refund details. refundInfo
                        // must be non-null here, or this throws.
                        if(!TextUtils.isEmpty(data.orderDetailList.get(0).refundInfo.insOrderRefundId)){
                            linearBackLayout.setVisibility(View.VISIBLE);
                            linearOrderPrice.setVisibility(View.GONE);
                            hideDiverView.setVisibility(View.GONE);
                            tvBackPrice.setText("￥ "+data.orderDetailList.get(0).tradeDetailList.get(0).productInfo.itemPrice);
                            tvTuikuanReason.setText(data.orderDetailList.get(0).refundInfo.refundReason);
                            tvTuikuanClose.setText(data.orderDetailList.get(0).refundInfo.refuseReason);
                            if (serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("10")) {
                                btnConfirm.setText("联系医生");
                                btnConfirm.setVisibility(View.VISIBLE);
                                btnAnthorConfirm.setVisibility(View.VISIBLE);
                                btnAnthorConfirm.setText("查看退款详情");
                                btnAnthorConfirm.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                                btnAnthorConfirm.setTextColor(getActivity().getResources().getColor(R.color.color_six9));
                            } else if(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("20")) {
                                btnConfirm.setText("查看退款详情");
                                btnConfirm.setVisibility(View.VISIBLE);
                            }
                        }else{
                            hideDiverView.setVisibility(View.VISIBLE);
                            linearBackLayout.setVisibility(View.GONE);
                            linearOrderPrice.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        textLimitTime.setText("客户忙待联系中");
                        break;
                    case 2:
                        textLimitTime.setText("服务中" + data.orderDetailList.get(0).remainingTime);
                        break;
                    case 3:
                        textLimitTime.setText("已完成");
                        break;
                    case 4:
                        textLimitTime.setText("已失效");
                        break;
                    case 5:
                        textLimitTime.setText("待支付");
                        break;
                    case 6:
                        textLimitTime.setText("已发送短信");
                        break;
                    case 7:
                        textLimitTime.setText("已经拨打电话");
                        break;
                    default:
                        textLimitTime.setText("已失效");
                        break;
                }
                imgState.setImageResource(R.mipmap.ic_state_complete);
                textLimitTime.setTextColor(getResources().getColor(R.color.color_red_62));
                break;
            // Completed: the second header line is hidden. Types "10" and "20" get a white primary
            // button beside a red reorder button. Any other type gets a red listen button and no
            // reorder button.
            case 3:
                textLimitState.setText("订单完成");
                textLimitTime.setTextColor(getResources().getColor(R.color.color_red_62));
                imgState.setImageResource(R.mipmap.ic_state_complete);
                layout_zhifubao.setVisibility(View.GONE);
                textLimitTime.setVisibility(View.GONE);
                btnAnthorConfirm.setVisibility(View.VISIBLE);
                btnAnthorConfirm.setText("再次购买");
                btnAnthorConfirm.setBackgroundColor(getResources().getColor(R.color.color_red_62));
                btnConfirm.setBackgroundColor(getResources().getColor(R.color.white));
                btnConfirm.setTextColor(getResources().getColor(R.color.color_six9));
                if (serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("10")) {
                    btnConfirm.setText("查看咨询历史");
                } else if(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("20")) {
                    btnConfirm.setText("查看小结");
                }else{
                    btnConfirm.setBackgroundColor(getResources().getColor(R.color.color_red_62));
                    btnConfirm.setTextColor(getResources().getColor(R.color.white));
                    btnConfirm.setText("立即收听");
                    btnAnthorConfirm.setVisibility(View.GONE);
                }
                break;
        }
    }



    /**
     * Shows or hides the base view's retry layer over rLayout when the presenter reports a load
     * failure or recovery.
     */
    @Override
    public void ShowErrorSplash(boolean isShow) {
        if (isShow) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    /**
     * Continues a type "20" payment from btnConfirm. It pays with the checked method only if the
     * server allows it, and does nothing otherwise. It needs the bean, which is set before that
     * click can reach the check.
     */
    @Override
    public void canPay(CheckPhoneProductBean bean) {
        if(bean.whetherCanPay){
            if (cbZhifubao.isChecked()) {
                mPresenter.payZhifubaoOrder(serviceOrderListDetailsBean.tradeCode, 1);
            } else if (cbWeixin.isChecked()) {
                mPresenter.payOrder(serviceOrderListDetailsBean.tradeCode, 2);
            }
        }
    }

    /**
     * When the presenter passes true, it starts payment with the checked method in the same way as
     * canPay. When it passes false, nothing happens.
     */
    @Override
    public void  updateTime(boolean flush){
        if(flush){
            if (cbZhifubao.isChecked()) {
                mPresenter.payZhifubaoOrder(serviceOrderListDetailsBean.tradeCode, 1);
            } else if (cbWeixin.isChecked()) {
                mPresenter.payOrder(serviceOrderListDetailsBean.tradeCode, 2);
            }
        }
    }

    /**
     * Must run before onCreateView; the stored presenter serves every request this view makes and
     * is handed to the base view by getPresenter.
     */
    @Override
    public void setPresenter(DoctorContract.IPayOrderPresenter presenter) {
        mPresenter = presenter;
    }

}
