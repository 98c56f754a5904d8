/*
 * Shows the detail screen of a service order that is in a refund state. When the view is created
 * it reads the order number from the host activity's intent, binds the views and asks the
 * presenter for the order details. The presenter answers through showServiceOrderListDetailsData,
 * which fills in the trade code, goods list, refund amount and reason, an optional phone or report
 * consultation block, and a status icon and text chosen from order status 4 to 7. Taps go through
 * onViewClicked to the refund-step screen, a chat screen or a popup menu with a customer-service
 * entry. setPresenter has to run before onCreateView, which calls the presenter directly.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CheckPhoneProductBean;
import com.zennezo.plamexam.bean.ServiceOrderListDetailsBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.companyappointment.GoodsDetailsListAdapter;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;

import java.util.List;

/**
 * Acts as the view side of DoctorContract.IPayOrderView, but only the detail and error callbacks
 * have bodies here.
 */
public class ServiceOrderBackFragment extends AbstractView implements DoctorContract.IPayOrderView {
    @Bind(R.id.img_actionbar_right)
    ImageView imgActionbarRight;
    @Bind(R.id.img_state)
    ImageView imgState;
    @Bind(R.id.text_limit_state)
    TextView textLimitState;
    @Bind(R.id.text_limit_time)
    TextView textLimitTime;
    @Bind(R.id.tvExamState1)
    TextView tvExamState1;
    @Bind(R.id.layout_state_exam_success)
    LinearLayout layoutStateExamSuccess;
    @Bind(R.id.tvExamState)
    TextView tvExamState;
    @Bind(R.id.layout_state_exam_complete)
    LinearLayout layoutStateExamComplete;
    @Bind(R.id.layout_order_state)
    LinearLayout layoutOrderState;
    @Bind(R.id.tv_bianhao)
    TextView tvBianhao;
    @Bind(R.id.tv_count1)
    TextView tvCount1;
    @Bind(R.id.tv_back_price)
    TextView tvBackPrice;
    @Bind(R.id.tv_tuikuan_reason)
    TextView tvTuikuanReason;
    @Bind(R.id.btn_one)
    Button btnOne;
    @Bind(R.id.linear_back_close)
    LinearLayout linearBackClose;
    @Bind(R.id.tv_tuikuan_close)
    TextView tvTuikuanClose;
    @Bind(R.id.text_accept_phone)
    TextView textAcceptPhone;
    @Bind(R.id.text_jiedu)
    TextView textJiedu;
    @Bind(R.id.text_accept_doc)
    TextView textAcceptDoc;
    @Bind(R.id.text_appoint_time)
    TextView textAppointTime;
    @Bind(R.id.service_order_phone_doc)
    LinearLayout serviceOrderPhoneDoc;
    @Bind(R.id.linear_jiedu_report)
    LinearLayout linearJieduReport;
    @Bind(R.id.check_index_name)
    TextView checkIndexName;
    @Bind(R.id.check_index_value)
    TextView checkIndexValue;
    @Bind(R.id.text_index_fanwei)
    TextView textIndexFanwei;
    @Bind(R.id.text_index_fanwei_value)
    TextView textIndexFanweiValue;
    @Bind(R.id.linear_extra)
    LinearLayout linearExtra;
    @Bind(R.id.image_xian)
    ImageView imageXian;
    @Bind(R.id.linear_fanwei)
    LinearLayout linearFanwei;
    @Bind(R.id.text_back_type)
    TextView textBackType;
    @Bind(R.id.linear_back_type)
    LinearLayout linearBackType;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private GoodsDetailsListAdapter goodsDetailsListAdapter;
    /**
     * Stored by setPresenter. It stays null until then, so onCreateView would fail if the fragment
     * were shown without a presenter.
     */
    private DoctorContract.IPayOrderPresenter mPresenter;
    /**
     * Read from the activity intent in onCreateView. It is used for the details request and for
     * the chat opened from the completed-state layout.
     */
    private String orderNo;
    /**
     * Taken from the first order entry once details arrive. Before that it is null, and that null
     * is what btnConfirm would send.
     */
    private String orderId;
    private View mRootView;
    /**
     * Built lazily on the first tap of the action-bar icon and then reused for every later tap.
     */
    private PopupWindow mPopupWindow;
    /**
     * Holds the last details received. It stays null until the presenter responds, which is what
     * btn_one checks for.
     */
    private ServiceOrderListDetailsBean serviceOrderListDetailsBean;

    /**
     * Takes no arguments, because the order number comes from the host activity's intent and not
     * from fragment arguments.
     */
    public static ServiceOrderBackFragment newInstance() {
        return new ServiceOrderBackFragment();
    }

    @Override
    protected IBasePresenter getPresenter() {
        // Returns whatever setPresenter stored, or null if it was never called.
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        mRootView = inflater.inflate(R.layout.service_order_back_frag, container, false);
        // Returns null when the intent lacks the FRAGMENT_ORDERNO extra. That null is passed
        // unchanged to the presenter.
        orderNo = getActivity().getIntent().getStringExtra("FRAGMENT_ORDERNO");
        // Binding has to happen before initView, which touches imgActionbarRight. Before bind that
        // field is still null.
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "订单详情");
        initView();
        // Runs each time the view is created. The response arrives later through
        // showServiceOrderListDetailsData, after the view has been returned.
        mPresenter.getServiceOrderListDetails(orderNo);
        return mRootView;
    }

    /**
     * Turns on the action-bar icon with the "more" drawable, which opens the popup menu.
     */
    private void initView() {
        imgActionbarRight.setVisibility(View.VISIBLE);
        imgActionbarRight.setImageResource(R.drawable.bg_more);
    }

    /**
     * These ids match the four listeners wired up by the binder. Every click arrives here and is
     * dispatched by view id.
     */
    @OnClick({R.id.btnConfirm, R.id.layout_state_exam_complete, R.id.img_actionbar_right, R.id.btn_one})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Passes orderId under KEY_ORDER_ID. It is null if details have not loaded yet.
                startActivity(new Intent(getActivity(), ServiceBackMoneyStepActivity.class).putExtra("KEY_ORDER_ID", orderId));
                break;
            case R.id.layout_state_exam_complete:
                // This chat screen is opened with the intent's order number, unlike btn_one, which
                // takes its id from the loaded details.
                startActivity(new Intent(getActivity(), PicAndNewsChatActivity.class).putExtra("ORDERNO", orderNo));
                break;
            case R.id.img_actionbar_right:
                // Fades the icon from 1.0 to 0.5 and back to 1.0 over 200 ms. The listener is
                // added after start(), but it still fires because the animation only ends on a
                // later frame.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, .5f, 1.0f);
                animator.setDuration(200);
                animator.start();
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        showpopubWindow(view);
                    }
                });
                break;
            case R.id.btn_one:
                // Uses the orderId of the first order entry and the doctor userId of its first
                // trade, converted to a String for KEY_DOCTOR_ID.
                if (serviceOrderListDetailsBean != null)
                    startActivity(new Intent(getActivity(), PicAndNewsChatActivity.class).putExtra("ORDERNO", serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderId).putExtra("KEY_DOCTOR_ID", String.valueOf(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).doctorInfo.userId)));
                break;
        }
    }

    /**
     * Shows the menu below the anchor v, building it only on the first call.
     */
    private void showpopubWindow(View v) {
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.toast_menu_order, null);
            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            TextView tvKefu = (TextView) view.findViewById(R.id.tv_xiaokefu);
            TextView tvTuikuan = (TextView) view.findViewById(R.id.tv_tuikuan);
            View divider = view.findViewById(R.id.divider);
            // The refund entry and the divider are hidden, so only the customer-service entry
            // stays visible.
            tvTuikuan.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);

            Drawable drawable = getResources().getDrawable(R.drawable.menu_kefu);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //设置图片（这里可以是左上右下的顺序）
            tvKefu.setCompoundDrawables(drawable, null, null, null);
            //设置文本距图片之间距离
            tvKefu.setCompoundDrawablePadding(15);
            tvKefu.setText("在线客服");
            tvKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // mPopupWindow is non-null here because this listener can only fire from a
                    // popup that was already built.
                    HZUtils.turnHZCall(getActivity());
                    mPopupWindow.dismiss();
                }
            });
            // The last argument makes the window focusable, so the back key and outside taps reach
            // it and can close it.
            mPopupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setFocusable(true);
            // A background drawable is what lets touches outside the window dismiss it on older
            // platform versions.
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bg_menu));
            // Returning false lets every touch continue to the window's normal handling.
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
        // A negative offset moves the popup 20 dp up so it overlaps the anchor's lower edge. If
        // dip2px scales by density 3, that is -60 px.
        int off = -DisplayUtil.dip2px(20);
        mPopupWindow.showAsDropDown(v, 0, off);
        // When VdsAgent.isRightClass matches this signature, the VdsAgent counterpart is called
        // with the same anchor and offsets.
        if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAsDropDown", "(Landroid/view/View;II)V",
                "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown(mPopupWindow, v, 0, off);
        }
    }

    /**
     * Reads only index 0 of orderDetailList and of its tradeDetailList, so both lists need at
     * least one entry or get(0) throws.
     */
    @Override
    public void showServiceOrderListDetailsData(ServiceOrderListDetailsBean serviceOrderListDetailsBean) {
        this.serviceOrderListDetailsBean = serviceOrderListDetailsBean;
        // Saved for btnConfirm, which passes it to the refund-step screen.
        orderId = serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderId;
        tvBianhao.setText(serviceOrderListDetailsBean.tradeCode);
        List<ServiceOrderListDetailsBean.OrderDetailListBean.TradeDetailListBean> shopList = serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList;
        goodsDetailsListAdapter = new GoodsDetailsListAdapter(shopList, getActivity());
        // A new layout manager and adapter are set on every call, so a repeated response replaces
        // the list rather than adding to it.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(goodsDetailsListAdapter);

        // The total price is formatted by UIHelper.getFormatPrice and prefixed with the yuan sign.
        tvBackPrice.setText("￥" + UIHelper.getFormatPrice(serviceOrderListDetailsBean.totalPrice));
        tvTuikuanReason.setText(serviceOrderListDetailsBean.orderDetailList.get(0).refundInfo.refundReason);
        //电话咨询和报告解读
        if (serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType.equals("20")) {
            serviceOrderPhoneDoc.setVisibility(View.VISIBLE);
            if (serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo != null) {
                textAcceptPhone.setText(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.listenMobile);
                String standardTime = DateUtil.getStandardTime(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.appointmentStartTime, "yyyy-MM-dd HH:mm");
                String standardTime1 = DateUtil.getStandardTime(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.appointmentEndTime, "yyyy-MM-dd HH:mm");
                // Keeps only the last five characters of the end time, which is its HH:mm part.
                // For example, start "<day> 09:00" and end "<day> 10:30" give "<day> 09:00-10:30".
                String endClock = standardTime1.substring(standardTime1.length() - 5, standardTime1.length());
                String appointTime = standardTime + "-" + endClock;
                textAppointTime.setText(appointTime);

                // A non-empty checkIndexName selects the indicator layout. Otherwise the report
                // layout with the report name is shown.
                if (!TextUtils.isEmpty(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.checkIndexName)) {

                    linearJieduReport.setVisibility(View.GONE);
                    linearExtra.setVisibility(View.VISIBLE);
                    imageXian.setVisibility(View.GONE);
                    linearFanwei.setVisibility(View.VISIBLE);
                    checkIndexName.setText(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.checkIndexName);
                    checkIndexName.setText(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.checkIndexName);
                    checkIndexValue.setText(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.resultValue);
                    // There are four cases: range and unit both set fills both texts, only one set
                    // fills just that text, and neither set hides the whole range row.
                    if (!TextUtils.isEmpty(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.valueRefFormat) && !TextUtils.isEmpty(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.unit)) {
                        textIndexFanwei.setText("参考范围 " + serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.valueRefFormat);
                        textIndexFanweiValue.setText("单位:" + serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.unit);
                    } else if (!TextUtils.isEmpty(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.valueRefFormat)) {
                        textIndexFanwei.setText("参考范围 " + serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.valueRefFormat);
                    } else if (!TextUtils.isEmpty(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.unit)) {
                        textIndexFanweiValue.setText("单位:" + serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.unit);
                    } else {
                        linearFanwei.setVisibility(View.GONE);
                    }

                } else {
                    // This is the report-reading case. It shows the report name, with the extra
                    // indicator section hidden.
                    linearJieduReport.setVisibility(View.VISIBLE);
                    imageXian.setVisibility(View.VISIBLE);
                    linearExtra.setVisibility(View.GONE);
                    textAcceptDoc.setText(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).orderDetailInfo.reportName);
                }
            }
        } else {
            serviceOrderPhoneDoc.setVisibility(View.GONE);
        }
        // Set before the switch so every status shares the red time text.
        textLimitTime.setTextColor(getResources().getColor(R.color.color_red_62));
        // The status decides the icon, state text and time line. 4 is applied, 5 is refunding, 6
        // is refunded, 7 is refused, and anything else gets an error text.
        switch (serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderStatus) {
            case 4:
                imgState.setImageResource(R.mipmap.ic_state_wait);
                textLimitState.setText("退款申请中");
                textLimitTime.setText("申请退款时间: " + DateUtil.getStandardTime(serviceOrderListDetailsBean.orderDetailList.get(0).refundInfo.refundTime, "yyyy-MM-dd HH:mm"));
                break;
            case 5:
                imgState.setImageResource(R.mipmap.ic_state_wait);
                textLimitState.setText("退款中");
                textLimitTime.setText("申请退款时间: " + DateUtil.getStandardTime(serviceOrderListDetailsBean.orderDetailList.get(0).refundInfo.refundTime, "yyyy-MM-dd HH:mm"));
                break;
            case 6:
                imgState.setImageResource(R.mipmap.ic_state_complete);
                textLimitState.setText("退款成功");
                // Pay channel 1 gets the first payment service's success text and label. Any other
                // value gets the second service's text and label.
                if (serviceOrderListDetailsBean.payChannel == 1) {
                    textLimitTime.setText("支付宝到账处理成功");
                    textBackType.setText("支付宝");
                } else {
                    textLimitTime.setText("微信到账处理成功");
                    textBackType.setText("微信");
                }

                linearBackType.setVisibility(View.VISIBLE);
                break;
            case 7:
                // The constant comes first so a null itemType compares false. Only item type "10"
                // gets the chat button.
                if ("10".equals(serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).itemType)) {
                    btnOne.setVisibility(View.VISIBLE);
                }
                // Shows the refusal block with the refuse reason from the refund info.
                linearBackClose.setVisibility(View.VISIBLE);
                tvTuikuanClose.setText(serviceOrderListDetailsBean.orderDetailList.get(0).refundInfo.refuseReason);
                imgState.setImageResource(R.mipmap.ic_state_wait);
                textLimitState.setText("退款拒绝");
                textLimitTime.setText("掌上体检审核时间: " + DateUtil.getStandardTime(serviceOrderListDetailsBean.orderDetailList.get(0).refundInfo.refundTime, "yyyy-MM-dd HH:mm"));
                break;
            default:
                // Only the state text changes here. The icon and time line keep whatever the
                // layout or an earlier call left.
                textLimitState.setText("订单状态有错！");
                break;
        }
    }

    @Override
    public void ShowErrorSplash(boolean isShow) {
        if (isShow) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    /**
     * The payment callbacks below have no body, because this screen only shows refund details.
     */
    @Override
    public void turnActivity(ServicePayResultBean servicePayResultBean) {

    }

    @Override
    public void updateTime(boolean isFinish) {

    }

    @Override
    public void payZhifubao(String string) {

    }

    @Override
    public void canPay(CheckPhoneProductBean checkPhoneProductBean) {

    }

    /**
     * Has to be called before the view is created, because onCreateView calls the presenter right
     * away.
     */
    @Override
    public void setPresenter(DoctorContract.IPayOrderPresenter presenter) {
        mPresenter = presenter;

    }

    /**
     * Clears the bound view fields after the view is gone. The presenter, popup and loaded details
     * stay referenced by the fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
