/*
 * Order-and-pay screen for a service product tied to a checkup report. onCreateView binds views,
 * and initView then reads the intent extras and asks the SpecialOrderContract presenter for the
 * product and a claimable coupon. Presenter callbacks fill physicalGoodsDetailsBean, the chosen
 * report data and the coupon list, and detailsDate builds mPushCreaterOrderBean from them. RxBus
 * events change the same state when another screen picks or cancels a report or coupon, or when a
 * payment result comes back. On confirm the form is checked, appendInfo is set on the order's
 * single detail line and createSpecialOrder runs; createOrderSucess then starts Alipay or WeChat
 * payment according to the payType saved at that moment.
 */
package com.zennezo.plamexam.view.order.pushorder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.PaiWeiDoctorBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.ReceiveSingCouponBean;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.common.DragFloatActionButton;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.MarqueeTextView;
import com.zennezo.plamexam.common.alipay.PayHelper;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.CustomRecommendDialog;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper;
import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;
import com.zennezo.plamexam.view.depart.ChooseReportAdapter;
import com.zennezo.plamexam.view.depart.ChooseReportListActivity;
import com.zennezo.plamexam.view.message.PushReportActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.physicalgoods.SelectCouponListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;


public class PushOrderFragment extends AbstractView implements SpecialOrderContract.ICreateOrderView {
    @Bind(R.id.edit_name)
    EditTextWithDel editName;
    @Bind(R.id.edit_phone)
    EditTextWithDel editPhone;
    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.tv_report_name)
    TextView tvReportName;
    @Bind(R.id.linear_select_report)
    LinearLayout linearSelectReport;
    @Bind(R.id.img_icon)
    SimpleDraweeView imgIcon;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_real_all_price)
    TextView tvRealAllPrice;
    @Bind(R.id.cb_weixin)
    CheckBox cbWeixin;
    @Bind(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @Bind(R.id.btnConfirm)
    TextView btnConfirm;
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
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.linear_fanwei)
    LinearLayout linearFanwei;
    @Bind(R.id.text_coupon_state)
    TextView textCouponState;
    @Bind(R.id.linear_new_layout)
    LinearLayout linearNewLayout;
    @Bind(R.id.text_new_price)
    TextView textNewPrice;

    @Bind(R.id.img_zhezhao)
    ImageView imgZhezhao;
    @Bind(R.id.text_null_status)
    TextView textNullStatus;
    @Bind(R.id.radio_single)
    RadioButton radioSingle;
    @Bind(R.id.radio_all)
    RadioButton radioAll;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
    @Bind(R.id.flaot_btn)
    DragFloatActionButton flaotBtn;
    @Bind(R.id.text_now)
    CheckBox textNow;
    @Bind(R.id.text_service_layout)
    CheckBox textServiceLayout;
    @Bind(R.id.service_radio_grop)
    LinearLayout serviceRadioGrop;
    @Bind(R.id.text_attention)
    TextView textAttention;

    @Bind(R.id.message)
    MarqueeTextView marqueeTextView;

    @Bind(R.id.linear_message)
    LinearLayout linearMessage;

    /**
     * Adapter for one day's time slots. pushTimeInstance replaces it each time a day is set, and
     * it stays null until product details arrive with at least two days.
     */
    private PushTimeAdapter pushTimeAdapter = null;
    /**
     * Usable coupons stored by showCanuserCoupon, with entry 0 as the default. While this is null,
     * detailsDate applies no coupon and a tap on the coupon row does nothing.
     */
    private List<OrderCouponBean> daOrderCouponBean = null;//优惠券列表
    /**
     * Latest dialog from showCouponDialog. A new one replaces it on each call, and the
     * coupon-select RxBus event closes it if it is showing.
     */
    private CouponDialog couponDialog;

    /**
     * Order request that detailsDate builds once a report is known. Null means no report: confirm
     * refuses to order, and cancelling the report choice sets it back to null.
     */
    private PushCreaterOrderBean mPushCreaterOrderBean;
    /**
     * Currently chosen report. It supplies checkUnitCode and workNo to the order and is used to
     * find the position passed to the report list screen.
     */
    private ReportItemBean data;
    private String productId;// 商品详情id  产品id
    private PhysicalGoodsDetailsBean physicalGoodsDetailsBean;
    private OrderCouponBean orderCouponBean = null;
    private CouponDialog sheetDialog;
    private PushDataAdapter pushDataAdapter;
    private CouponDialog sheetDialog1;
    /**
     * timeSelectPos and dateSelectPos index into the day's workTime list and into appointmentTime.
     * Both start at 0, picking a new day resets the slot to 0, and the time dialog's confirm and
     * the order's confirm both read them.
     */
    private int timeSelectPos;
    private int dateSelectPos;
    private View mRootView;
    /**
     * Set after the first report arrives from the report list screen. From then on detailsDate
     * takes the phone from the report instead of the KEY_PHONE extra.
     */
    private boolean isFrist = false;
    private List<ReportItemBean> daChooseReportListBeen;

    /**
     * Comes from INTENT_TITLE when an ABNORBEAN extra is present. A value of 1 or 2 selects which
     * radio starts checked and which product id each radio loads; any other value hides the
     * radios.
     */
    private int intentTilte = 0;
    private ReportDetailsBean.AbnormalCheckResultListBean abnormalCheckResultListBean;
    /**
     * The single detail line inside mPushCreaterOrderBean.tradeDetailList. Confirm writes
     * appendInfo onto it, so it has to come from the same detailsDate call as the order bean.
     */
    private PushCreaterOrderBean.TradeDetailListBean cspOrderDetailDTOListBean;
    /**
     * Null until setPresenter runs. initView calls it from onCreateView, so setPresenter must come
     * before the view is created.
     */
    private SpecialOrderContract.ICreateOrderPresenter mPresenter;
    /**
     * Report-list state set by the presenter through showEmpty and showError. Either flag makes
     * the report row open the bottom dialog instead of a list screen.
     */
    private boolean isEmpty;
    private boolean isError;
    private Subscription paySubscription;// 支付宝支付订阅
    private String orderNo;
    /**
     * 1 for Alipay and 2 for WeChat. It is saved just before createSpecialOrder so that
     * createOrderSucess calls the matching pay method.
     */
    private int payType;
    /**
     * Claimable coupon id from ShowOrderSingleCoupon; the floating button sends it to
     * receiveCoupon.
     */
    private String couponId;
    /**
     * WHERE_FROM extra, 0 by default. OrderFromSourceEnum maps it to the source text sent with
     * analytics events.
     */
    private int fromType;

    public static PushOrderFragment newInstance() {
        return new PushOrderFragment();
    }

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
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mRootView = inflater.inflate(R.layout.push_order_frag, container, false);
        // Fields must be bound before initView, which writes to them straight away.
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "提交订单");
        initView();
        // Only these tags reach onRxEventReceiver, whose cases use the same strings; a mismatch in
        // either place drops the event silently.
        registerRxBus("CHOOSEREPORTLISTUPDATE_POSITION_BEAN",
                "CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE",
                "WEICHATFLUSHPUSH_ORDER",
                "PUSH_ORDER_FAILD",
                "COUPONDETAILSTAGSELECT_COUPON_POS");
        // Back in the action bar asks for confirmation, and only the dialog's cancel choice
        // finishes the activity.
        imgActionbarLeft.setOnClickListener(v -> {
            ShowPleasedialog();
        });
        return mRootView;
    }

    private void initView() {
        // PROCULTID is the product loaded first. When an ABNORBEAN extra is present the screen
        // shows that abnormal index and its reference range; otherwise it shows the report-picker
        // row.
        productId = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("PROCULTID");
        fromType = Objects.requireNonNull(getActivity()).getIntent().getIntExtra("WHERE_FROM", 0);
        if (getActivity().getIntent().getSerializableExtra("ABNORBEAN") != null) {//指标详情，单项咨询
            // 决定是哪个服务来的
            intentTilte = Objects.requireNonNull(getActivity()).getIntent().getIntExtra("INTENT_TITLE", 0);
            abnormalCheckResultListBean = (ReportDetailsBean.AbnormalCheckResultListBean) getActivity().getIntent().getSerializableExtra("ABNORBEAN");
            checkIndexName.setText(abnormalCheckResultListBean.checkIndexName);//项目名称
            checkIndexValue.setText(abnormalCheckResultListBean.resultValue);//项目结果
            // Range and unit each fill their own text view. With only one of them, the other view
            // is left as the layout set it, and with neither the whole range row is hidden.
            if (!TextUtils.isEmpty(abnormalCheckResultListBean.valueRefFormat) && !TextUtils.isEmpty(abnormalCheckResultListBean.unit)) {//参考范围
                textIndexFanwei.setText("参考范围 " + abnormalCheckResultListBean.valueRefFormat);
                textIndexFanweiValue.setText("单位:" + abnormalCheckResultListBean.unit);//单位
            } else if (!TextUtils.isEmpty(abnormalCheckResultListBean.valueRefFormat)) {
                textIndexFanwei.setText("参考范围 " + abnormalCheckResultListBean.valueRefFormat);//参考范围
            } else if (!TextUtils.isEmpty(abnormalCheckResultListBean.unit)) {
                textIndexFanweiValue.setText("单位:" + abnormalCheckResultListBean.unit);//单位
            } else {
                linearFanwei.setVisibility(View.GONE);
            }
            txtActionbarTitle.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            if (intentTilte == 1) {//单项
                linearSelectReport.setVisibility(View.GONE);
                linearExtra.setVisibility(View.VISIBLE);
                radioSingle.setChecked(true);
            } else if (intentTilte == 2) {//全部
                linearSelectReport.setVisibility(View.VISIBLE);
                linearExtra.setVisibility(View.GONE);
                radioAll.setChecked(true);
            } else {//其他单项列表
                txtActionbarTitle.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                linearExtra.setVisibility(View.VISIBLE);
                linearSelectReport.setVisibility(View.GONE);
            }
        } else {
            linearSelectReport.setVisibility(View.VISIBLE);
            linearExtra.setVisibility(View.GONE);
        }
        // The opening load uses getServiceDetails1, while switching radios uses getServiceDetails.
        mPresenter.getServiceDetails1(productId, true);
        mPresenter.getOrderSingleCoupon();//领取优惠券配置表
        // Listeners are attached only after the radios were checked above, so that first check
        // does not trigger a second product load.
        initCheckListener();
        growingEvent("All_PhoneReport_SubmitOrder_e", "All_SubmitOrder_From");
    }

    private void initCheckListener() {
        // The two pay boxes mirror each other: checking one clears the other, and clearing one
        // checks the other. Each call fires the other listener once, which sets this box to the
        // state it already has, so the loop stops; after any change exactly one box is checked.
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
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // OTHER_PROCULTID is the alternative product. With intentTilte 1, single loads the
                // opening product and all loads the other; with 2 this is reversed. Any other
                // value only toggles the rows.
                String stringExtra = getActivity().getIntent().getStringExtra("OTHER_PROCULTID");
                if (i == R.id.radio_single) {//单项
                    linearSelectReport.setVisibility(View.GONE);
                    linearExtra.setVisibility(View.VISIBLE);
                    if (intentTilte == 1) {//单项咨询
                        mPresenter.getServiceDetails(productId, true);
                    } else if (intentTilte == 2) {
                        mPresenter.getServiceDetails(stringExtra, true);//非单项咨询
                    }
                } else if (i == R.id.radio_all) {//全部
                    linearSelectReport.setVisibility(View.VISIBLE);
                    linearExtra.setVisibility(View.GONE);
                    if (intentTilte == 1) {//单项咨询 切换成全部报告
                        mPresenter.getServiceDetails(stringExtra, true);
                    } else if (intentTilte == 2) {//非单项咨询
                        mPresenter.getServiceDetails(productId, true);
                    }
                }
            }
        });
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        switch (rxParam.getTag()) {
            // A report picked on the list screen rebuilds the order bean through detailsDate
            // before isFrist is set. So the first such pick still takes the phone from KEY_PHONE
            // if that extra exists, and later picks take the report's phone.
            case "CHOOSEREPORTLISTUPDATE_POSITION_BEAN":
                data = (ReportItemBean) rxParam.getData();
                detailsDate(data);
                isFrist = true;
                break;
            case "CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE":
                // Dropping both the report and the order bean makes confirm ask for a report
                // again.
                data = null;
                mPushCreaterOrderBean = null;
                tvReportName.setText("请选择您的体检报告");
                break;
            //接收支付返回广播
            case "WEICHATFLUSHPUSH_ORDER":
                // Payment result events close this screen and open order details with the tradeId
                // saved in createOrderSucess. FROM_WHERE is 1 here and 2 for the failure tag,
                // matching the Alipay callbacks.
                Objects.requireNonNull(getActivity()).finish();
                startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class).putExtra("TRADID", orderNo).putExtra("KEY_TYPE", "20").putExtra("FROM_WHERE", 1));
                break;
            case "PUSH_ORDER_FAILD":
                Objects.requireNonNull(getActivity()).finish();
                startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class).putExtra("TRADID", orderNo).putExtra("KEY_TYPE", "20").putExtra("FROM_WHERE", 2));
                break;
            case "COUPONDETAILSTAGSELECT_COUPON_POS"://选择优惠券
                // The price is recomputed from productPrice minus couponMoney. For example, a 99
                // product with a 10 coupon gives 89, which is shown on two views and, parsed back
                // from its formatted text, stored as totalPrice.
                orderCouponBean = (OrderCouponBean) rxParam.getData();
                if (physicalGoodsDetailsBean != null) {
                    if (mPushCreaterOrderBean != null) {
                        mPushCreaterOrderBean.totalPrice = Double.valueOf(UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice - orderCouponBean.couponMoney));
                        mPushCreaterOrderBean.couponId = orderCouponBean.couponId;
                    }
                    btnConfirm.setText("支付  " + UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice - orderCouponBean.couponMoney) + "元");
                    tvRealAllPrice.setText("￥" + UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice - orderCouponBean.couponMoney));
                }
                textCouponState.setText("-￥" + UIHelper.getFormatPrice(orderCouponBean.couponMoney));
                textCouponState.setClickable(true);
                if (couponDialog.isShowing()) {
                    couponDialog.dismiss();
                }
                break;


        }
    }

    @OnClick({
            R.id.text_coupon_state,R.id.linear_zhifubao, R.id.linear_weixin, R.id.linear_select_report, R.id.btnConfirm,
            R.id.text_now, R.id.text_service_layout, R.id.text_time, R.id.flaot_btn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Immediate and later modes exclude each other. Hiding the slot row here makes confirm
            // send whetherForthwith 2 with no times.
            case R.id.text_now://即刻调用
                linearNewLayout.setVisibility(View.GONE);
                textServiceLayout.setChecked(false);
                textNow.setChecked(true);
                break;
            case R.id.text_time:
                // The slot dialog needs the product's appointment days, so a tap before the
                // product loads does nothing.
                if (physicalGoodsDetailsBean != null && physicalGoodsDetailsBean.appointmentTime != null) {
                    showTimeDialog();
                }
                break;
            case R.id.text_service_layout://后替的服务调用
                // Showing linearNewLayout is what makes confirm send the chosen slot with
                // whetherForthwith 1.
                linearNewLayout.setVisibility(View.VISIBLE);
                textServiceLayout.setChecked(true);
                textNow.setChecked(false);
                if (physicalGoodsDetailsBean != null && physicalGoodsDetailsBean.appointmentTime != null) {
                    showTimeDialog();
                }
                break;
            case R.id.btnConfirm://确认支付
                String name = editName.getText().toString();
                String phone = editPhone.getText().toString();
                // Messages are checked in this order: report, phone, then appointment time, then
                // name. Without a report (none chosen) the order can't be made, and the report row's
                // message shows. A name needs at least two characters, so with a valid phone and
                // time set, the name "A" produces the name message.
                if (mPushCreaterOrderBean == null) {
                    ToastUtils.ShowCenterToast(getActivity(), isEmpty ? "你暂无体检报告，无法下单" : "请选择体检报告");
                } else if (TextUtils.isEmpty(name) || name.length() <= 1 || !StringUtil.isMobile(phone) || TextUtils.isEmpty(textTime.getText().toString())) {
                    if (!StringUtil.isMobile(phone)) {
                        ToastUtils.showToast("电话号码不规范，请检查。");
                    } else if (TextUtils.isEmpty(textTime.getText().toString())) {
                        ToastUtils.showToast("请填写预约时间。");
                    } else {
                        ToastUtils.showToast("姓名填写不符合规范,请检查。");
                    }
                } else {
                    //创建订单数据包装
                    PushCreaterOrderBean.TradeDetailListBean.AppendInfo appendInfoBean = new PushCreaterOrderBean.TradeDetailListBean.AppendInfo();
                    // The extra info is read from the form as it appears now. Index fields are
                    // added only while the index block is visible, and report codes only while a
                    // report is held.
                    appendInfoBean.providerServiceUserType = 1;
                    appendInfoBean.customerName = editName.getText().toString();//姓名
                    appendInfoBean.mobile = editPhone.getText().toString();//电话
                    if (linearExtra.getVisibility() == View.VISIBLE) {
                        appendInfoBean.checkIndexName = checkIndexName.getText().toString();//项目名称
                        appendInfoBean.resultValue = checkIndexValue.getText().toString();//项目结果
                        appendInfoBean.valueRefFormat = textIndexFanwei.getText().toString();//参考范围
                        appendInfoBean.unit = textIndexFanweiValue.getText().toString();//单位
                    }
                    if (data != null) {
                        appendInfoBean.checkUnitCode = data.checkUnitCode;//机构号
                        appendInfoBean.workNo = data.workNo;//报告号
                    }

                    if (linearNewLayout.getVisibility() == View.VISIBLE) {
                        //先是时间  在分离结果字段
                        List<String> slots = physicalGoodsDetailsBean.appointmentTime.get(dateSelectPos).workTime;
                        String s = slots.isEmpty() ? null : slots.get(timeSelectPos);
                        if (!TextUtils.isEmpty(s) && s.length() > 7) {
                            String startHour = s.substring(0, 5);
                            String endHour = s.substring(6, s.length());
                            appendInfoBean.appointmentStartTime = physicalGoodsDetailsBean.appointmentTime.get(dateSelectPos).date + " " + startHour + ":00";//开始时间
                            appendInfoBean.appointmentEndTime = physicalGoodsDetailsBean.appointmentTime.get(dateSelectPos).date + " " + endHour + ":00"; //结束
                            appendInfoBean.whetherForthwith = 1;
                        }
                    } else {
                        appendInfoBean.whetherForthwith = 2;
                    }
                    // appendInfo goes onto the detail line already held inside
                    // mPushCreaterOrderBean, so the request below carries it.
                    cspOrderDetailDTOListBean.appendInfo = appendInfoBean;
                    // When WeChat is chosen but UIHelper.isConstantsWeiChat returns false, no
                    // order is requested and payType stays unchanged.
                    if (cbZhifubao.isChecked()) {
                        //创建电话提交订单
                        payType = 1;
                        mPresenter.createSpecialOrder(mPushCreaterOrderBean, 1);
                    } else if (cbWeixin.isChecked()) {
                        if (UIHelper.isConstantsWeiChat()) {
                            payType = 2;
                            mPresenter.createSpecialOrder(mPushCreaterOrderBean, 2);
                        }
                    }
                }
                // The submit event is tracked on every tap, whether or not an order was requested.
                growingEvent("All_SubmitOrder_Submit_e", "All_SubmitOrder_From");
                break;
            case R.id.linear_weixin:
                // A tap on a pay row toggles its box, and the box listeners then set the other box
                // to the opposite state.
                if (cbWeixin.isChecked()) {
                    cbWeixin.setChecked(false);
                } else {
                    cbWeixin.setChecked(true);
                }
                break;
            case R.id.linear_zhifubao:
                if (cbZhifubao.isChecked()) {
                    cbZhifubao.setChecked(false);
                } else {
                    cbZhifubao.setChecked(true);
                }
                break;
            case R.id.linear_select_report:
                // With reports to choose, the service's institution picks the screen: "hzsj002" lists
                // the user's own reports, any other institution its reports with the current pick
                // checked. The dialog stays for a list not loaded yet, no reports or a failed load.
                if (daChooseReportListBeen == null || isEmpty || isError) {
                    showBottomdialog();//选择报告
                } else if ("hzsj002".equals(physicalGoodsDetailsBean.institutionCode)) {
                    startActivity(new Intent(getActivity(), PushReportActivity.class)
                            .putExtra(PushReportActivity.KEY_DEPARTCODE, physicalGoodsDetailsBean.institutionCode));
                } else {
                    int position = -1;//当前选中的报告
                    // position stays -1 when no report is held or none matches its workNo; if
                    // several match, the last one wins.
                    for (int i = 0; data != null && i < daChooseReportListBeen.size(); i++) {
                        if (daChooseReportListBeen.get(i).workNo.equals(data.workNo)) position = i;
                    }
                    startActivity(new Intent(getActivity(), ChooseReportListActivity.class)
                            .putExtra(ChooseReportListActivity.KEY_DEPARTCODE, physicalGoodsDetailsBean.institutionCode)
                            .putExtra(ChooseReportListActivity.KEY_DEPARTCODE_POSITION, position));
                }
                break;
            case R.id.text_coupon_state:
                // The coupon list opens only after showCanuserCoupon has stored usable coupons.
                if (daOrderCouponBean != null)
                    showCouponDialog();//选择优惠券
                break;
            case R.id.flaot_btn:
                // Claims the coupon announced by ShowOrderSingleCoupon; the outcome arrives in
                // showReceiveCouponResult.
                mPresenter.receiveCoupon(couponId);
                break;


        }
    }

    /**
     * Builds the coupon list dialog. The dialog is built with the current list on each call, and
     * the first coupon is marked selected only on the first call, matching the default chosen in
     * showCanuserCoupon.
     */
    private void showCouponDialog() {
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.select_coupon_goods_layout, null);
        if (couponDialog == null) {
            if (daOrderCouponBean != null && daOrderCouponBean.size() > 0) {
                daOrderCouponBean.get(0).isSelected = true;//默认是选择的第一个
            }
        }
        // Reassigning the field here means the RxBus coupon event closes this newest dialog.
        couponDialog = new CouponDialog(getActivity(), convertView,1);
        RecyclerView recyclerView = convertView.findViewById(R.id.recycle_view);
        ImageView imgClose = convertView.findViewById(R.id.img_close);
        RelativeLayout layerReload = convertView.findViewById(R.id.layer_reload);
        layerReload.setVisibility(View.GONE);
        SelectCouponListAdapter selectCouponListAdapter = new SelectCouponListAdapter(null, daOrderCouponBean, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(selectCouponListAdapter);

        imgClose.setOnClickListener(v -> couponDialog.dismiss());
        couponDialog.show();
    }

    /**
     * Sends Event to GrowingIO with eventKey mapped to the source text for fromType; for example,
     * fromType 20 sends SOURCE_ENUM_02's text. An unknown fromType sends nothing. The map goes
     * through JSON text because track takes a JSONObject.
     */
    private void growingEvent(String Event, String eventKey) {
        Map<String, String> eventMap = new HashMap<>();
        OrderFromSourceEnum ofse;
        ofse = OrderFromSourceEnum.valueOf(fromType);
        if (ofse == null) return;
        eventMap.put(eventKey, ofse.getFromSource());
        String contentString = JsonUtil.mapToJson(eventMap);
        JSONObject jsonObject1 = null;
        try {
            jsonObject1 = new JSONObject(contentString);
            GrowingIO.getInstance().track(Event, jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Report sheet used when the report list can't be opened on its own screen. It lists
     * daChooseReportListBeen and shows a no-data tip when the list is empty or the reload layer on
     * error. Its confirm button closes the sheet only when a report is held or the list is empty.
     */
    private void showBottomdialog() {
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.create_service_order_layout, null);
        sheetDialog1 = new CouponDialog(getActivity(), convertView,1);
        RecyclerView recyclerView = convertView.findViewById(R.id.recycle_view);
        TextView textView = convertView.findViewById(R.id.text_pay_dialog);
        ImageView imgClose = convertView.findViewById(R.id.img_close);
        TextView textView1 = convertView.findViewById(R.id.tv_reloadTips);
        RelativeLayout layerReload = convertView.findViewById(R.id.layer_reload);
        layerReload.setVisibility(View.GONE);
        textView.setText("确定");
        ChooseReportAdapter reportAdapter = new ChooseReportAdapter(daChooseReportListBeen, getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(reportAdapter);

        // Together the two checks give this result: the reload layer shows if isEmpty or isError
        // is set and is hidden otherwise, and isEmpty also swaps in the no-data text.
        if (isEmpty) {
            textView1.setText("暂无数据");
            layerReload.setVisibility(View.VISIBLE);
        } else if (!isError) {
            layerReload.setVisibility(View.GONE);
        }
        if (isError) {
            layerReload.setVisibility(View.VISIBLE);
        } else if (!isEmpty) {
            layerReload.setVisibility(View.GONE);
        }
        // Outside taps don't close the sheet, so only confirm or close ends it.
        sheetDialog1.setCanceledOnTouchOutside(false);
        textView.setOnClickListener(v -> {
            if (isEmpty) {
                ToastUtils.ShowCenterToast(getActivity(), "你暂无体检报告，无法下单");
                sheetDialog1.dismiss();
                return;
            }
            if (data == null && !isEmpty) {
                ToastUtils.ShowCenterToast(getActivity(), "请选择体检报告");
            } else {
                sheetDialog1.dismiss();
            }
        });
        imgClose.setOnClickListener(v -> sheetDialog1.dismiss());
        sheetDialog1.show();
    }

    /**
     * Raised by the action bar back image. Cancel finishes the activity, while the middle and
     * confirm callbacks do nothing here and leave the activity open.
     */
    public void ShowPleasedialog() {
        VersionDialog versionDialog = new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogCancelListener() {
                Objects.requireNonNull(getActivity()).finish();
            }

            @Override
            public void onDialogMiddleListener() {
            }

            @Override
            public void onDialogConfirmListener() {
            }
        });
        versionDialog.setTitle("温馨提示").setSubtitle("医生准备中,\n下单后十分钟为你解读异常")
                .setSubTitleSizeOrColor(14, ContextCompat.getColor(getActivity(), R.color.color_six6)).setCancelText("忽略")
                .setConfirmTextColor("马上解读", ContextCompat.getColor(getActivity(), R.color.color_red_62)).show();
    }

    /**
     * Builds a day list and a slot list over physicalGoodsDetailsBean.appointmentTime. The slot
     * list starts with the adapter pushTimeInstance last made, and picking a day resets
     * timeSelectPos to 0 and swaps in a fresh slot adapter. Confirm writes the date and slot into
     * textTime from the saved positions, which the order confirm reads again later.
     */
    private void showTimeDialog() {
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.time_dialog_layout, null);
        sheetDialog = new CouponDialog(getActivity(), convertView,0);
        RecyclerView dateRecycle = convertView.findViewById(R.id.recycle_view_date);
        RecyclerView timeRecycle = convertView.findViewById(R.id.recycle_view_time);
        ImageView imgClose = convertView.findViewById(R.id.img_close);
        TextView textView = convertView.findViewById(R.id.text_pay_dialog);
        dateRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        pushDataAdapter = new PushDataAdapter(getActivity(), physicalGoodsDetailsBean.appointmentTime);
        timeRecycle.setAdapter(pushTimeAdapter);
        dateRecycle.setAdapter(pushDataAdapter);
        pushDataAdapter.setOnItemClickListener((v, pos) -> {
            dateSelectPos = pos;
            timeSelectPos = 0;
            pushDataAdapter.setSelectPosItem(pos);
            pushTimeInstance(physicalGoodsDetailsBean.appointmentTime, pos);
            timeRecycle.setAdapter(pushTimeAdapter);
        });
        imgClose.setOnClickListener(v -> {
            if (sheetDialog != null) {
                sheetDialog.dismiss();
            }
        });
        textView.setOnClickListener(v -> {
            // A day with no slots leaves the time as it was.
            if (!physicalGoodsDetailsBean.appointmentTime.get(dateSelectPos).workTime.isEmpty()) {
                textTime.setText(physicalGoodsDetailsBean.appointmentTime.get(dateSelectPos).date + "  " + physicalGoodsDetailsBean.appointmentTime.get(dateSelectPos).workTime.get(timeSelectPos));
            }
            if (sheetDialog != null) {
                sheetDialog.dismiss();
            }
        });
        sheetDialog.show();
    }

    /**
     * Makes the slot adapter for day pos and records slot taps in timeSelectPos. It does not
     * attach the adapter, so callers set it on their RecyclerView themselves.
     */
    private void pushTimeInstance(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTime, int pos) {
        List<String> strings = appointmentTime.get(pos).workTime;
        pushTimeAdapter = new PushTimeAdapter(getActivity(), strings);
        pushTimeAdapter.setOnItemClickListener((v, timePos) -> {
            timeSelectPos = timePos;
            pushTimeAdapter.setSelectPosItem(timePos);
        });
    }

    @Override
    public void onDestroyView() {
        // Pending presenter requests, the Alipay subscription and the dialog timer are all stopped
        // before ButterKnife.unbind nulls the views, so none of them reaches a cleared field.
        super.onDestroyView();
        mPresenter.cancelRequest();
        if (paySubscription != null && !paySubscription.isUnsubscribed())
            paySubscription.unsubscribe();
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown())
            scheduledExecutorService.shutdown();
        ButterKnife.unbind(this);
    }


    // =============================MVP
    @Override
    public void setPresenter(SpecialOrderContract.ICreateOrderPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void createOrderSucess(DoctorServiceOrderBean orderBean) {
        // tradeId is kept for the order details page opened after payment, while the payment calls
        // take tradeCode. The pay method is the one recorded when the order was requested.
        orderNo = orderBean.tradeId;
        // Any payType other than 2 goes to Alipay.
        if (payType == 2) {
            mPresenter.paySpecialOrder(orderBean.tradeCode, 2);//微信支付
        } else {
            mPresenter.payZhifubaoOrder(orderBean.tradeCode, 1);//调起支付宝
        }
    }

    @Override
    public void payZhiOrder(String payInfo) {
        paySubscription = PayHelper.payV2(getActivity(), payInfo, new OnAliPayResultListener() {
            @Override
            public void OnPaySuccess() {
                Objects.requireNonNull(getActivity()).finish();
                startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class).
                        putExtra("TRADID", orderNo).
                        putExtra("KEY_TYPE", "20").
                        putExtra("FROM_WHERE", 1));// 1 支付成功返回详情页面
            }

            @Override
            public void onPayError() {
                Objects.requireNonNull(getActivity()).finish();
                startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class).
                        putExtra("TRADID", orderNo).putExtra("KEY_TYPE", "20").
                        putExtra("FROM_WHERE", 2));
            }
        });
    }

    @Override
    public void payWXOrder(ServicePayResultBean businessServicePayResult) {
        // Copies the server's prepay fields into the WeChat pay request, with the package value
        // fixed at Sign=WXPay; the outcome is not handled in this method.
        WeiChatPayHelper.WXPayBuilder builder = new WeiChatPayHelper.WXPayBuilder();
        builder.setAppId(businessServicePayResult.appid).
                setPartnerId(businessServicePayResult.partnerid)
                .setPrepayId(businessServicePayResult.prepayid)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(businessServicePayResult.noncestr)
                .setTimeStamp(businessServicePayResult.timestamp)
                .setSign(businessServicePayResult.sign)
                .build()
                .toWXPayNotSign(getActivity(), businessServicePayResult.appid);
    }

    @Override
    public void showFristReportListData(List<ReportItemBean> daChooseReportListBeen) {//显示出第一个数据
        if (Objects.requireNonNull(getActivity()).getIntent().getStringExtra("KEY_SELECT_WHAT") != null) {
            String selects = getActivity().getIntent().getStringExtra("KEY_SELECT_WHAT");
            for (int i = 0; i < daChooseReportListBeen.size(); i++) {
                if (daChooseReportListBeen.get(i).workNo.equals(selects)) {//选中传入的报告号
                    data = daChooseReportListBeen.get(i);
                    daChooseReportListBeen.get(i).isSelected = true;
                    break;
                }
            }
        } else {
            data = daChooseReportListBeen.get(0);
            daChooseReportListBeen.get(0).isSelected = true;
        }
        this.daChooseReportListBeen = daChooseReportListBeen;
        if (data != null) {
            detailsDate(data);
        }
    }

    /**
     * Fills name and phone from the report and builds a fresh mPushCreaterOrderBean with one
     * detail line for the product. The phone comes from the report once isFrist is set, otherwise
     * from the KEY_PHONE extra if present, otherwise from the report. If the product hasn't loaded
     * yet, the detail line gets no product fields and totalPrice is not set here.
     */
    private void detailsDate(ReportItemBean data) {
        editName.setText(data.customerName);
        if (isFrist) {//选择列表选择
            editPhone.setText(data.mobilPhone);
        } else if (Objects.requireNonNull(getActivity()).getIntent().getStringExtra("KEY_PHONE") != null) {//传入的手机号
            editPhone.setText(getActivity().getIntent().getStringExtra("KEY_PHONE"));
        } else {//首次
            editPhone.setText(data.mobilPhone);
        }
        // Phone gets focus first and name last, leaving the cursor at the end of the name.
        editPhone.requestFocus();
        editName.setSelection(data.customerName.length());
        editName.requestFocus();
        mPushCreaterOrderBean = new PushCreaterOrderBean();

        List<PushCreaterOrderBean.TradeDetailListBean> detailListBeen = new ArrayList<>();
        cspOrderDetailDTOListBean = new PushCreaterOrderBean.TradeDetailListBean();
        cspOrderDetailDTOListBean.itemNumber = 1;
        if (physicalGoodsDetailsBean != null) {
            cspOrderDetailDTOListBean.itemName = physicalGoodsDetailsBean.productName;//服务商品名称
            cspOrderDetailDTOListBean.productId = physicalGoodsDetailsBean.productId;//服务id
            cspOrderDetailDTOListBean.itemPrice = physicalGoodsDetailsBean.productPrice;
            cspOrderDetailDTOListBean.itemType = physicalGoodsDetailsBean.modelType;
            if (daOrderCouponBean != null) {//减去优惠券后的实际价格
                // Takes coupon 0 of the list whatever coupon was last picked; for example, a price
                // of 99 with a first coupon of 10 gives a totalPrice of 89.
                mPushCreaterOrderBean.totalPrice = Double.valueOf(UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice - daOrderCouponBean.get(0).couponMoney));
            } else {
                mPushCreaterOrderBean.totalPrice = physicalGoodsDetailsBean.productPrice;
            }
        }
        mPushCreaterOrderBean.customerId = UserManager.getInstance().getUserInfo().cspCustomId;
        if (daOrderCouponBean != null) {
            mPushCreaterOrderBean.couponId = daOrderCouponBean.get(0).couponId;
        }
        detailListBeen.add(cspOrderDetailDTOListBean);
        mPushCreaterOrderBean.tradeDetailList = detailListBeen;
        // reportDate is reformatted as year, month and day for the report row's label.
        String reportData = DateUtil.getStandardTime(data.reportDate, "yyyy年MM月dd日");
        tvReportName.setText(data.customerName + reportData + "的报告");
    }

    @Override
    public void showServiceDetailsBean(PhysicalGoodsDetailsBean physicalGoodsDetailsBean) {
        this.physicalGoodsDetailsBean = physicalGoodsDetailsBean;
        //添加商品详情
        ImageLoadUtils.getInstance().displayFitXY(physicalGoodsDetailsBean.productIcon, imgIcon);
        tvPrice.setText(String.format("￥%s", UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice)));
        //新价格
        textNewPrice.setText(String.format("合计：￥%s", UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice)));
        tvRealAllPrice.setText(String.format("￥%s", UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice)));
        tvTitle.setText(physicalGoodsDetailsBean.productName);
        textAttention.setText(physicalGoodsDetailsBean.mattersNeedingAttention);
        btnConfirm.setText(String.format("支付%s元", UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice)));
        List<PhysicalGoodsDetailsBean.AppointmentTimeBean> serviceList = this.physicalGoodsDetailsBean.appointmentTime;
        // With two or more days, an empty first day is dropped from the product's own list, and
        // the first remaining day's first slot becomes the default time, matching the 0 start of
        // dateSelectPos and timeSelectPos. A single day is left as sent, with no default time.
        if (serviceList != null && serviceList.size() > 1) {//过滤时间处理
            if (serviceList.get(0).workTime.size() == 0) {//第一天没有可选时间则去掉
                serviceList.remove(0);
            }
            pushTimeInstance(serviceList, 0);
            String date = serviceList.get(0).date;
            String time = serviceList.get(0).workTime.get(0);
            textTime.setText(date + "  " + time);

        }
        if (!TextUtils.isEmpty(physicalGoodsDetailsBean.productDetailNotice)) {
            marqueeTextView.setText(physicalGoodsDetailsBean.productDetailNotice);
            linearMessage.setVisibility(View.VISIBLE);
        } else {
            linearMessage.setVisibility(View.GONE);
        }
        // A startTimeEndTimeVO means immediate calls are offered, so that mode is preselected and
        // the slot row hidden. Without it the immediate box is disabled, later mode is forced and
        // the slot dialog opens at once.
        if (physicalGoodsDetailsBean.startTimeEndTimeVO != null) {//即刻调用
            imgZhezhao.setVisibility(View.GONE);
            textNow.setChecked(true);
            textServiceLayout.setChecked(false);
            SpannableString text_now = new SpannableString("极速通" + "\n" + physicalGoodsDetailsBean.quickPhoneDesc);
            // Only the first three characters, the mode label, get the 16sp size; the description
            // follows after the line break.
            text_now.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(16)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textNow.setText(text_now);
            linearNewLayout.setVisibility(View.GONE);
            textNullStatus.setVisibility(View.GONE);
        } else {//后替
            imgZhezhao.setVisibility(View.VISIBLE);
            textNow.setChecked(false);
            textNow.setEnabled(false);
            textServiceLayout.setChecked(true);
            linearNewLayout.setVisibility(View.VISIBLE);
            textNullStatus.setVisibility(View.VISIBLE);
            textNullStatus.setText(physicalGoodsDetailsBean.quickPhoneNotice);
            showTimeDialog();
        }

    }

    @Override
    public void showEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    @Override
    public void showError(boolean isError) {
        this.isError = isError;
    }

    /**
     * Queue dialog showing the customer's place number, a doctor list and a flipper of recent
     * buyers. It closes itself after 5 seconds unless closed first. Each call creates a new
     * scheduledExecutorService for that timer, and onDestroyView shuts it down.
     */
    private void showPaiWeiDialog(PaiWeiDoctorBean paiWeiDoctorBean) {
        View customerView = LayoutInflater.from(getActivity()).inflate(R.layout.pai_wei_dialog_layout, null);
        CustomRecommendDialog customRecommendDialog = new CustomRecommendDialog(getActivity(),customerView,0);
        TextView textNumberTitle = customerView.findViewById(R.id.text_number);
        //背景色固定为白色
        LinearLayout linearLayout = customerView.findViewById(R.id.linear_scroll);
        Drawable drawable = UIHelper.setDialogBack(DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), 255, 255, 255, 255);//白底
        linearLayout.setBackground(drawable);
        ImageView imgClose = customerView.findViewById(R.id.img_close);
        textNumberTitle.setText(String.format("您将是第%s位报告解读的客户", paiWeiDoctorBean.number));
        ViewFlipper viewFlipper = customerView.findViewById(R.id.view_fliper);
        RecyclerView recyclerView = customerView.findViewById(R.id.recycle_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        PaiWeiDoctorAdapter doctorAdapter = new PaiWeiDoctorAdapter(paiWeiDoctorBean.doctorInfoList);
        recyclerView.setAdapter(doctorAdapter);
        imgClose.setOnClickListener(v -> {
            if (customRecommendDialog != null && customRecommendDialog.isShowing()) {
                customRecommendDialog.dismiss();
            }
        });
        // Children from the layout are cleared so the flipper shows only the buyers added below.
        if (viewFlipper.getChildCount() > 0) {
            viewFlipper.removeAllViews();
        }
        if (paiWeiDoctorBean.userInfoList != null && paiWeiDoctorBean.userInfoList.size() > 0) {
            for (int i = 0; i < paiWeiDoctorBean.userInfoList.size(); i++) {
                View creatView = LayoutInflater.from(getActivity()).inflate(R.layout.scroll_item_layout, viewFlipper, false);
                SimpleDraweeView imgDraweeView = creatView.findViewById(R.id.img_customer);
                TextView textView = creatView.findViewById(R.id.text_customer_text);
                TextView textFen = creatView.findViewById(R.id.text_customer_timer);
                ImageLoadUtils.getInstance().displayFitXY(paiWeiDoctorBean.userInfoList.get(i).headPic, imgDraweeView);
                textView.setText(paiWeiDoctorBean.userInfoList.get(i).mobile + "购买了电话报告解读");
                textFen.setText(paiWeiDoctorBean.userInfoList.get(i).minute + "分钟前");
                viewFlipper.addView(creatView);
                viewFlipper.startFlipping();
            }
        }
        customRecommendDialog.show();
        scheduledExecutorService = new ScheduledThreadPoolExecutor(2, new CustomThreadFactory(
                "Dao_JI_shi"));
        scheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                if (customRecommendDialog != null && customRecommendDialog.isShowing()) {
                    customRecommendDialog.dismiss();
                }
            }
        }, 5 * 1000, TimeUnit.MILLISECONDS);

    }

    @Override
    public void showCanuserCoupon(List<OrderCouponBean> couponBeen) {
        // The list gives the usable coupons first: with none usable (checkUse 1) none is applied.
        if (couponBeen.get(0).checkUse != 1) {
            showNoCanuserCoupon();
            return;
        }
        // Stores the list and applies coupon 0 to the price; detailsDate later reads the same
        // first entry.
        daOrderCouponBean = couponBeen;
        //默认选择第一个
        orderCouponBean = couponBeen.get(0);
        DetailsShowPrice(orderCouponBean.couponMoney, orderCouponBean.couponId);

    }

    @Override
    public void ShowOrderSingleCoupon(String couponId) {
        this.couponId = couponId;
        flaotBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReceiveCouponResult(Object entity) {
        // The entity is cast to ReceiveSingCouponBean. Its money is applied only if
        // UIHelper.isNumber accepts it; otherwise a toast shows and the price stays as it was.
        ReceiveSingCouponBean receiveSingCouponBean = (ReceiveSingCouponBean) entity;
        showSelectCouponDialog(receiveSingCouponBean);
        textCouponState.setClickable(true);
        if (UIHelper.isNumber(receiveSingCouponBean.money)) {//判断是否是金额 转换成功
            DetailsShowPrice(Double.valueOf(receiveSingCouponBean.money), receiveSingCouponBean.id);
        } else {
            ToastUtils.showToast("价格格式错误。");
        }
        // The claimed coupon joins the form's list, from which a change of report takes its coupon.
        mPresenter.getCanuseCoupon(physicalGoodsDetailsBean.productId);
    }

    @Override
    public void showNoCanuserCoupon() {
        textCouponState.setText("暂无可以使用的优惠券");
        textCouponState.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.color_six9));
        textCouponState.setCompoundDrawables(null, null, null, null);
        textCouponState.setClickable(false);
    }


    //展示价格
    private void DetailsShowPrice(double couponMoney, String couponId) {
        textCouponState.setText("-￥" + UIHelper.getFormatPrice(couponMoney));
        textCouponState.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.color_red_62));
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_next_gray);
        // setCompoundDrawables draws nothing without bounds, so the arrow is sized to its minimum
        // width and height.
        Objects.requireNonNull(drawable).setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textCouponState.setCompoundDrawables(null, null, drawable, null);
        btnConfirm.setText("支付  " + UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice - couponMoney) + "元");
        tvRealAllPrice.setText("￥" + UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice - couponMoney));
        if (mPushCreaterOrderBean != null) {
            mPushCreaterOrderBean.couponId = couponId;
        }
        if (mPushCreaterOrderBean != null) {
            mPushCreaterOrderBean.totalPrice = Double.valueOf(UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice - couponMoney));
        }
        textCouponState.setClickable(true);
    }

    /**
     * Shows the claimed coupon's amount, threshold, name and validity. Back and outside taps don't
     * close it, so only the confirm button does, and that button also hides the floating claim
     * button.
     */
    private void showSelectCouponDialog(ReceiveSingCouponBean receiveSingCouponBean) {//领取优惠券成功
        View customerView = LayoutInflater.from(getActivity()).inflate(R.layout.coupon_dialog_layout, null);
        CustomRecommendDialog customRecommendDialog = new CustomRecommendDialog(getActivity(),customerView,0);
        TextView textMoney = customerView.findViewById(R.id.text_money);
        TextView textManys = customerView.findViewById(R.id.text_use_condition);
        TextView textTitle = customerView.findViewById(R.id.text_title);
        TextView textVilate = customerView.findViewById(R.id.text_data);
        textMoney.setText("￥" + receiveSingCouponBean.money);
        textManys.setText("满" + receiveSingCouponBean.fullMoney + "元可用");
        textTitle.setText(receiveSingCouponBean.name);
        textVilate.setText(receiveSingCouponBean.validDate);
        TextView textView = customerView.findViewById(R.id.text_sure);
        textView.setOnClickListener(v -> {//确定按钮
            if (customRecommendDialog != null && customRecommendDialog.isShowing()) {
                customRecommendDialog.dismiss();
                flaotBtn.setVisibility(View.GONE);
            }
        });
        customRecommendDialog.setCancelable(false);
        customRecommendDialog.setCanceledOnTouchOutside(false);
        customRecommendDialog.show();
    }


    /**
     * Maps the WHERE_FROM number to the source text sent to analytics. The numbers are not
     * contiguous: 0, then 20 to 27, then 30 to 36.
     */
    public enum OrderFromSourceEnum {
        SOURCE_ENUM_01(0, "未知来源"),
        SOURCE_ENUM_02(20, "报告列表"),
        SOURCE_ENUM_03(21, "体检建议"),
        SOURCE_ENUM_04(22, "体检综述"),
        SOURCE_ENUM_05(23, "指标详情单项电话报告解读"),
        SOURCE_ENUM_06(24, "指标详情全部电话报告解读"),
        SOURCE_ENUM_07(25, "报告详情找医生解读此异常"),
        SOURCE_ENUM_08(26, "报告详情推荐服务"),
        SOURCE_ENUM_09(27, "检查项详情"),
        SOURCE_ENUM_10(30, "h5活动页"),
        SOURCE_ENUM_11(31, "体检中心医生列表"),
        SOURCE_ENUM_12(32, "快速问医生医生列表"),
        SOURCE_ENUM_13(33, "首页专家解读"),
        SOURCE_ENUM_14(34, "商品详情"),
        SOURCE_ENUM_15(35, "push推送"),
        SOURCE_ENUM_16(36, "医生主页");
        private String fromSource;//来源描述
        private int fromType;//来源类型

        public int getFromType() {
            return fromType;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public String getFromSource() {
            return fromSource;
        }

        public void setFromSource(String fromSource) {
            this.fromSource = fromSource;
        }

        OrderFromSourceEnum(int fromType, String fromSource) {
            this.fromSource = fromSource;
            this.fromType = fromType;
        }

        /**
         * Linear search by fromType. A null or unknown number returns null, which growingEvent
         * treats as a reason not to track. Taking Integer keeps this apart from the built-in
         * valueOf(String), and growingEvent's int argument is boxed to reach it.
         */
        public static OrderFromSourceEnum valueOf(Integer value) {
            OrderFromSourceEnum[] typeEnums = OrderFromSourceEnum.values();
            if (null != value) {
                for (OrderFromSourceEnum typeEnum : typeEnums) {
                    if (typeEnum.getFromType() == value) {
                        return typeEnum;
                    }
                }
            }
            return null;
        }
    }
}
