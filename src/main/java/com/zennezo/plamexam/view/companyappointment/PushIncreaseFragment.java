/*
 * Runs the confirmation step of a company exam appointment: it shows the customer's name and
 * phone, an exam date and, when add-on items were passed in, their list, total and pay choice.
 * initView reads the LOGIN_BEAN, BEAN, ISSHOW and INTEGER_TYPE intent extras into fields that
 * later steps share. When items were passed and a date was preset, confirm creates the order at
 * once. Otherwise it first books the chosen date through the presenter, whose getTimeResult
 * callback then creates the order or ends a booking-only flow. createOrderSucess picks the pay
 * request from payType, and the pay callbacks or RxBus events lead to the details screen or a
 * failure toast.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.IncreaseListBean;
import com.zennezo.plamexam.bean.JcResultBean;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.common.CustomNewCalendar1;
import com.zennezo.plamexam.common.alipay.PayHelper;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.SettingsDialog;
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity;
import com.zennezo.plamexam.wxapi.JcPayActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PushIncreaseFragment extends AbstractView implements CompanyContract.IPushIncreaseView {
    private CompanyContract.IPushIncreasePresenter mPresenter;
    /**
     * Add-on items from the BEAN extra. Null means a booking-only flow with no order or payment.
     */
    private List<IncreaseListBean> daIncreaseListBean = null;
    /**
     * Bookable days from showPhysicalTime, handed to the calendar each time the picker opens.
     */
    private List<PhysicalTimeBean> daPhysicalTimeBean;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    /**
     * Chosen exam day as yyyy-MM-dd: either the preset date with dots turned into dashes, or the
     * day picked in the calendar.
     */
    private String selectDay;
    private Subscription paySuscription;
    /**
     * Date picker dialog. It is created on first use in showSelectTimeDialog and reset to null by
     * showPhysicalTime.
     */
    private CouponDialog couponDialog;
    @Bind(R.id.edit_name)
    TextView editName;
    @Bind(R.id.edit_phone)
    TextView editPhone;
    @Bind(R.id.tv_report_name)
    TextView tvReportName;
    @Bind(R.id.linear_select_report)
    LinearLayout linearSelectReport;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.tvPayPrice)
    TextView tvPayPrice;
    @Bind(R.id.tv_real_all_price)
    TextView tvRealAllPrice;
    @Bind(R.id.cb_weixin)
    CheckBox cbWeixin;
    @Bind(R.id.linear_weixin)
    LinearLayout linearWeixin;
    @Bind(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @Bind(R.id.linear_zhifubao)
    LinearLayout linearZhifubao;
    @Bind(R.id.btnConfirm)
    TextView btnConfirm;
    private View mRootView;
    /**
     * Sum of the add-on item prices, built in initView and sent as the order total.
     */
    private double totalPrice = 0.00;
    private String orderNo;
    /**
     * Holds 1 or 2. It is recorded when the order is requested, so createOrderSucess knows which
     * pay request to make.
     */
    private int payType;
    /**
     * True once selectDay holds a date. Confirm and pushOrderMessage refuse to go on without it.
     */
    private boolean isCheckTime=false;
    /**
     * Set by showError. While true, the date picker shows the reload area instead of the calendar.
     */
    private boolean isError=false;

    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * From the ISSHOW extra. 0 adds the step bar and the leave-appointment wording, and the value
     * is passed on to the details and pay screens.
     */
    private int isShow;
    @Bind(R.id.recycle_view1)
    RecyclerView recycleView1;
    private CompanyLoginMessageBean companyLoginMessageBean;
    @Bind(R.id.linear_content)
    LinearLayout linearContent;
    /**
     * From the INTEGER_TYPE extra. 0 sends whetherOnlyBuy 2 with an empty reserNo; any other value
     * sends 1 with the bean's reserNo.
     */
    private int createOrderType=0;

    /**
     * Gives the base view the presenter set through setPresenter.
     */
    @Override
    protected IBasePresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected View getRootView() {
        return this.mRootView;
    }

    public PushIncreaseFragment() {
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInst) {
        this.mRootView = inflater.inflate(R.layout.fragment_push_increase, container, false);
        // Views must be bound before initView, which writes to them.
        ButterKnife.bind(this, this.mRootView);
        // initView replaces this title when isShow is 0.
        setCustomerTitle(mRootView, "提交订单");
        // Payment results can come back over RxBus, so the three tags are registered before
        // anything can start a payment.
        this.registerRxBus("PAY_INCREASE_FAILED", "PAY_INCREASE_SUCESS", "PAY_FAIELD");
        this.initView();
        return this.mRootView;
    }

    protected void onRxEventReceiver(RxParam param) {
        super.onRxEventReceiver(param);
        // Both failure tags give the same toast and leave this screen open.
        if ("PAY_INCREASE_FAILED".equals(param.getTag()) || "PAY_FAIELD".equals(param.getTag())) {
            ToastUtils.ShowCenterToast(getActivity(), "订单支付失败", 18);
        } else if ("PAY_INCREASE_SUCESS".equals(param.getTag())) {
            // Unlike the PayHelper success path, this one does not finish the activity.
            startActivity(new Intent(getActivity(), PaySucessReserveDetailsActivity.class)
                    .putExtra("GUIDGROUPRESERVATION", companyLoginMessageBean.guidGroupReservation).putExtra("KEY_DEPARTCODE", companyLoginMessageBean.institutionCode).putExtra("KEY_ISSHOW", isShow));

        }
    }

    private void initView() {
        // Both extras default to 0 when absent.
        createOrderType=getActivity().getIntent().getIntExtra("INTEGER_TYPE",0);
        isShow = getActivity().getIntent().getIntExtra("ISSHOW", 0);
        // Shows the four-step bar with index 2, the third step, marked as current.
        if (isShow == 0) {
            setCustomerTitle(mRootView, "预约时间");
            recycleView1.setVisibility(View.VISIBLE);
            recycleView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            List<String> list = new ArrayList<>();
            list.add("查看检查项");
            list.add("购买加项");
            list.add("预约时间");
            list.add("确认预约信息");
            HorRecycleListAdapter addAdapter = new HorRecycleListAdapter(list, getActivity());
            recycleView1.setAdapter(addAdapter);
            addAdapter.SelectPosColor(2);
        }
        // Without LOGIN_BEAN, none of the fields below are filled.
        if (getActivity().getIntent().getSerializableExtra("LOGIN_BEAN") != null) {
            companyLoginMessageBean = (CompanyLoginMessageBean) getActivity().getIntent().getSerializableExtra("LOGIN_BEAN");
            editName.setText(companyLoginMessageBean.name);
            editPhone.setText(companyLoginMessageBean.mobile);
            // A preset check date fixes the day. The dots become dashes so it parses as
            // yyyy-MM-dd, it is shown in the year-month-day pattern, and the picker row is
            // disabled with its drawables removed.
            if (!TextUtils.isEmpty(companyLoginMessageBean.checkDate)){
                selectDay=companyLoginMessageBean.checkDate.replace(".","-");
                SimpleDateFormat sim=new SimpleDateFormat("yyyy年MM月dd日");
                String data =sim.format(DateUtil.str2Date(selectDay,"yyyy-MM-dd") );
                tvReportName.setText(data);
                linearSelectReport.setEnabled(false);
                tvReportName.setCompoundDrawables(null,null,null,null);
                isCheckTime=true;
            }else {
                // With no preset date, the bookable days are fetched and arrive in
                // showPhysicalTime.
                mPresenter.getPhysicalTime(companyLoginMessageBean.institutionID);
            }
            if (getActivity().getIntent().getSerializableExtra("BEAN")!=null){
                daIncreaseListBean= (List<IncreaseListBean>)getActivity().getIntent().getSerializableExtra("BEAN");
                recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                GoodsListAdapter addAdapter1 = new GoodsListAdapter(null,daIncreaseListBean, getActivity());
                recycleView.setAdapter(addAdapter1);
                // For example, items priced 30.0 and 20.5 give a totalPrice of 50.5, shown in both
                // price labels and on the button, with a count of 2.
                if (daIncreaseListBean.size()>0){
                    for (int i=0;i<daIncreaseListBean.size();i++){
                        totalPrice+=daIncreaseListBean.get(i).productPrice;
                    }
                    tvPayPrice.setText("合计￥ "+ UIHelper.getFormatPrice(totalPrice));
                    tvRealAllPrice.setText("￥ "+UIHelper.getFormatPrice(totalPrice));
                    tvCount.setText("共"+daIncreaseListBean.size()+"件商品");
                }
                // An empty list skips the sums, so the button shows the starting total of 0.
                btnConfirm.setText("支付"+UIHelper.getFormatPrice(totalPrice));
                btnConfirm.setEnabled(true);
                linearContent.setVisibility(View.VISIBLE);
            }else {
                // Booking only: the price area is hidden and confirm just moves on.
                btnConfirm.setText("下一步");
                linearContent.setVisibility(View.GONE);
            }
        }
        // The list scrolls as part of the outer ScrollView instead of on its own.
        recycleView.setNestedScrollingEnabled(false);
        // Back asks for confirmation instead of closing at once.
        imgActionbarLeft.setOnClickListener(view -> {
            ShowPleasedialog();
        });
        // The two listeners keep the boxes opposite. Checking cbWeixin unchecks cbZhifubao, whose
        // listener then asks for cbWeixin checked; that is no change, so no further event fires
        // and the chain stops.
        cbWeixin.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cbZhifubao.setChecked(false);
            }else {
                cbZhifubao.setChecked(true);
            }
        });
        cbZhifubao.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cbWeixin.setChecked(false);
            }else {
                cbWeixin.setChecked(true);
            }
        });
    }

    /**
     * The button labels differ by isShow. In both cases only the cancel-side button, shown in red,
     * leaves the screen, and the other does nothing here.
     */
    public void ShowPleasedialog() {
        String titleString;
        String okbutString;
        String cancelbutString;
        if (isShow == 0) {
            titleString = "亲,确定离开本次预约体检";
            cancelbutString="确定";
            okbutString="取消";
        }else {
            titleString = "亲,确定退出购买商品嘛？";
            cancelbutString="退出";
            okbutString="再看看";
        }
        SettingsDialog dia = new SettingsDialog(getActivity(), new SettingsDialog.OnDialogListener() {
            @Override
            public void OnDialogCancelListener() {
                if (isShow == 0) {
                    // In the appointment flow the tag is posted before finishing, for whatever
                    // listens to it.
                    RxBus.shareInstance().postRxParam("EXAMRESERVEDETAILSTAGFINISH_L");
                    getActivity().finish();
                }else {
                    getActivity().finish();
                }
            }

            @Override
            public void OnDialogConfirmListener() {
            }
        }).setContentText(titleString).setCancelText(cancelbutString)
                .setConfirmText(okbutString).setCancelTextColor(ContextCompat.getColor
                        (getActivity(), R.color.color_red_62)).setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color
                        .color_six6));
        dia.show();
    }
    /**
     * Takes no arguments; the fragment reads its inputs from the host activity's intent.
     */
    public static PushIncreaseFragment newInstance() {
        return new PushIncreaseFragment();
    }

    /**
     * Cancels a pending pay subscription and the presenter's requests, then clears the bound view
     * fields, which must not be read afterwards.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if (paySuscription != null && !paySuscription.isUnsubscribed()) {
            paySuscription.unsubscribe();
        }
        this.mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.btnConfirm, R.id.linear_select_report, R.id.linear_weixin, R.id.linear_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // A preset day is already booked. A day picked here is booked first, and
                // getTimeResult then goes on to the order.
                if (daIncreaseListBean!=null&&!TextUtils.isEmpty(companyLoginMessageBean.checkDate)){
                    pushOrderMessage();
                }else {
                    if (isCheckTime){
                        mPresenter.pushPhysicalTime(companyLoginMessageBean.institutionID,companyLoginMessageBean.guidGroupReservation,companyLoginMessageBean.idorgpatient,selectDay);
                    }else {
                        ToastUtils.showToast("请选择预约时间。");
                    }
                }
                break;
            case R.id.linear_select_report:
                showSelectTimeDialog();
                break;
            // Tapping a row toggles its box. The paired listeners then set the other box to the
            // opposite, so tapping the checked row switches the method.
            case R.id.linear_weixin:
                if (cbWeixin.isChecked()){
                    cbWeixin.setChecked(false);
                }else {
                    cbWeixin.setChecked(true);
                }
                break;
            case R.id.linear_zhifubao:
                if (cbZhifubao.isChecked()) {
                    cbZhifubao.setChecked(false);
                }else {
                    cbZhifubao.setChecked(true);
                }
                break;
        }
    }

    /**
     * Builds one trade line per add-on item, each carrying the same customer, date and appointment
     * details. It then asks the presenter to create the order for the checked pay method.
     */
    private void pushOrderMessage() {
        String cusName=editName.getText().toString();
        String phone=editPhone.getText().toString();
        PushCreaterOrderBean pushCreaterOrderBean=new PushCreaterOrderBean();
        List<PushCreaterOrderBean.TradeDetailListBean> tradeDetailListBeans=new ArrayList<>();
        // Without a date, nothing is built and only a toast is shown.
        if (isCheckTime){
            // Each item is a single unit of item type "30" at its own price. The order total is
            // the precomputed totalPrice, not re-summed here.
            for (int i=0;i<daIncreaseListBean.size();i++){
                PushCreaterOrderBean.TradeDetailListBean tradeDetailListBean=new PushCreaterOrderBean.TradeDetailListBean();
                PushCreaterOrderBean.TradeDetailListBean.AppendInfo appendInfo=new PushCreaterOrderBean.TradeDetailListBean.AppendInfo();
                appendInfo.customerName=cusName;
                appendInfo.customerMobile=phone;
                appendInfo.reserDate=selectDay;
                if (createOrderType==0){
                    appendInfo.whetherOnlyBuy=2;
                    appendInfo.reserNo="";
                }else {
                    appendInfo.reserNo= companyLoginMessageBean.reserNo;
                    appendInfo.whetherOnlyBuy=1;
                }
                appendInfo.sex= companyLoginMessageBean.sex;
                appendInfo.iDOrgpatient= companyLoginMessageBean.idorgpatient;
                appendInfo.institutionId= companyLoginMessageBean.institutionID;
                appendInfo.examPackageId= companyLoginMessageBean.examPackageID;
                appendInfo.guidGroupReservation= companyLoginMessageBean.guidGroupReservation;
                appendInfo.examPackageName= companyLoginMessageBean.examPackageName;
                appendInfo.institutionCode= companyLoginMessageBean.institutionCode;
                tradeDetailListBean.appendInfo=appendInfo;
                tradeDetailListBean.itemType="30";
                tradeDetailListBean.productId=daIncreaseListBean.get(i).productId;
                tradeDetailListBean.itemPrice=daIncreaseListBean.get(i).productPrice;
                tradeDetailListBean.itemNumber=1;
                tradeDetailListBean.itemName=daIncreaseListBean.get(i).productName;
                tradeDetailListBeans.add(tradeDetailListBean);
            }
            pushCreaterOrderBean.tradeDetailList=tradeDetailListBeans;
            pushCreaterOrderBean.totalPrice=totalPrice;
            // customerId comes from the logged-in user, not from the login bean.
            pushCreaterOrderBean.customerId= UserManager.getInstance().getUserInfo().cspCustomId;
            // cbZhifubao is tested first. If neither box is checked, no order is requested.
            if (cbZhifubao.isChecked()){
                payType=1;
                mPresenter.createSpecialOrder(pushCreaterOrderBean,1);
            }else if (cbWeixin.isChecked()){
                IWXAPI api = null;
                api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
                // Without the WeChat app installed, the method returns before payType is set or an
                // order is created.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showToast("你没有安装微信，请去安装");
                    return;
                }
                payType=2;
                mPresenter.createSpecialOrder(pushCreaterOrderBean,2);
            }
        }else {
            ToastUtils.showToast("请选择预约时间。");
        }
    }

    /**
     * 选择预约日期
     */
    private void showSelectTimeDialog() {
        // The picker reads isError, daPhysicalTimeBean and selectDay each time it opens.
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.company_date_frag1,null);
        if (couponDialog==null){
            couponDialog=new CouponDialog(getActivity(),view);
        }
        CustomNewCalendar1 calendar= (CustomNewCalendar1) view.findViewById(R.id.company_calendar);
        RelativeLayout mReloadTipsRl = (RelativeLayout) view.findViewById(R.id.rv_reloadTips);
        if (isError){
            mReloadTipsRl.setVisibility(View.VISIBLE);
            calendar.setVisibility(View.GONE);
            // Tapping the reload area calls the presenter's start().
            mReloadTipsRl.setOnClickListener(view1 ->mPresenter.start() );
        }else {
            mReloadTipsRl.setVisibility(View.GONE);
            calendar.setVisibility(View.VISIBLE);
        }
        // The calendar is given the bookable days and the current selection, which may still be
        // null.
        calendar.PagerToSelect(0,daPhysicalTimeBean,selectDay);
        // Picking a day shows it in the year-month-day pattern, stores it as yyyy-MM-dd and marks
        // a date as chosen. Nothing is booked until confirm.
        calendar.setListener(date -> {
            tvReportName.setText(DateUtil.date2Str(date,"yyyy年MM月dd日"));
            selectDay=new SimpleDateFormat("yyyy-MM-dd").format(date);
            isCheckTime=true;
            if (couponDialog!=null){
                couponDialog.dismiss();
            }
        });
        couponDialog.show();
    }

    @Override
    public void showPhysicalTime(List<PhysicalTimeBean> list) {
        daPhysicalTimeBean=list;
        if (couponDialog!=null&&couponDialog.isShowing()){
            couponDialog.dismiss();
        }
        couponDialog=null;
    }

    @Override
    public void createOrderSucess(DoctorServiceOrderBean doctorServiceOrderBean) {
        orderNo=doctorServiceOrderBean.tradeId;
        // The method is the one recorded when the order was requested.
        if (payType==2){
            mPresenter.paySpecialOrder(doctorServiceOrderBean.tradeCode,2);
        }else {
            mPresenter.payZhifubaoOrder(doctorServiceOrderBean.tradeCode,1);
        }
    }

    @Override
    public void showError(boolean b) {
        isError=b;
        if (isError){
          showSelectTimeDialog();
        }
    }

    @Override
    public void getTimeResult(String result) {
        // After the date is booked, orders continue to payment. Booking-only flows go straight to
        // the details screen, without "KEY_ISSHOW", and close the date picker and this screen.
        RxBus.shareInstance().postRxParam("COMPANYCHANGEOLDTIMEFINISH_DATE_ACTIVITY");
        if (daIncreaseListBean!=null){
            pushOrderMessage();
        }else {
            getActivity().finish();
            startActivity(new Intent(getActivity(), PaySucessReserveDetailsActivity.class)
                    .putExtra("GUIDGROUPRESERVATION", companyLoginMessageBean.guidGroupReservation).putExtra("KEY_DEPARTCODE", companyLoginMessageBean.institutionCode));
        }
    }

    @Override
    public void payZhiOrder(String result) {
        paySuscription = PayHelper.payV2(getActivity(), result, new OnAliPayResultListener() {
            @Override
            public void OnPaySuccess() {
                // On success, the activity is finished and the details screen is opened with the
                // same extras as the RxBus success path.
                getActivity().finish();
                startActivity(new Intent(getActivity(), PaySucessReserveDetailsActivity.class)
                        .putExtra("GUIDGROUPRESERVATION", companyLoginMessageBean.guidGroupReservation).putExtra("KEY_DEPARTCODE", companyLoginMessageBean.institutionCode).putExtra("KEY_ISSHOW",isShow));
            }

            @Override
            public void onPayError() {
                ToastUtils.ShowCenterToast(getActivity(), "订单支付失败", 18);
            }
        });
    }

    @Override
    public void payH5Order(JcResultBean bean) {
        // A pay page body is shown as it is (pay type 4); without one, mweb_url is WeChat's H5 pay.
        startActivity(new Intent(getActivity(), JcPayActivity.class)
                .putExtra(JcPayActivity.KEY_PAY_TYPE, TextUtils.isEmpty(bean.body) ? 2 : 4).putExtra(JcPayActivity.KEY_PARAMS, bean)
                .putExtra(JcPayActivity.KEY_GUIDGROUPRESERVATION, companyLoginMessageBean.guidGroupReservation)
                .putExtra(JcPayActivity.KEY_INISCODE, companyLoginMessageBean.institutionCode).putExtra(JcPayActivity.KEY_ISSHOW, isShow));
    }

    @Override
    public void payWXOrder(ServicePayResultBean servicePayResultBean) {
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

    @Override
    public void setPresenter(CompanyContract.IPushIncreasePresenter presenter) {
        this.mPresenter =presenter;
    }
}
