/*
 * Shows one service order's details as a web page inside a WebView and connects that page to
 * native screens, payments and dialogs. The host activity's intent supplies the order id and type
 * code, either as extras or from a deep-link URI, and a FROM_WHERE code that picks a one-off
 * message; OverWebUrl turns the type and id into the page address. Script in the page calls the
 * JavaScriptinterface methods, which either open activities directly or ask the presenter; the
 * contract's view methods, such as turnActivity, payZhifubao and showPhoneTime, take the results
 * and act on them. The page reloads after an Alipay success and whenever one of three RxBus tags
 * arrives, so tradId and orderType are the shared state every reload depends on.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionsUtil;
import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.BackMoneyDetailsBean;
import com.zennezo.plamexam.bean.ChangePhysicalTimeBean;
import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.common.alipay.PayHelper;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.CustomRecommendDialog;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper;
import com.zennezo.plamexam.contract.H5OrderDetailsContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceBackMoneyAdapter;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyListActivity;
import com.zennezo.plamexam.view.order.pushorder.PushDataAdapter;
import com.zennezo.plamexam.view.order.pushorder.PushTimeAdapter;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.util.List;
import java.util.Objects;

import rx.Subscription;

public class TelphoneOrderDetailsFragment extends AbstractView implements H5OrderDetailsContract.ITelphoneOrderDetailsView {
    /**
     * Set and later cleared by the ViewBinder, so it is valid only between onCreateView and
     * onDestroyView.
     */
    @Bind(R.id.web_view)
    WebView webView;
    private H5OrderDetailsContract.ITelphoneOrderDetailsPresenter mPresenter;
    /**
     * Holds the Alipay call started in payZhifubao so that onDestroyView can unsubscribe it.
     */
    private Subscription subscription;
    private View mRootView;
    /**
     * Order id and type code chosen in onCreateView. OverWebUrl needs both, and an empty type
     * loads nothing.
     */
    private String tradId, orderType;
    private PushDataAdapter pushDataAdapter;
    private PushTimeAdapter pushTimeAdapter = null;
    private CouponDialog sheetDialog;
    /**
     * Chosen date index and time-slot index in the appointment dialog. timeSelectPos goes back to
     * 0 each time a new time adapter is built.
     */
    private int dateSelectPos, timeSelectPos;
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public void setPresenter(H5OrderDetailsContract.ITelphoneOrderDetailsPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow inflation, because webView and tvAddReport are used further down
        // in this method.
        mRootView = inflater.inflate(R.layout.fragment_telphone_order_details, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "订单详情");
        // Subscribes to the three tags that onRxEventReceiver handles.
        registerRxBus("WEICHATFLUSHTELPHONE_H5",
                "SERVICEORDERLISTUPDATE_SERVICEORDER_DETAILS", "PAY_END");
        // FROM_WHERE picks a one-off message: 1 shows a dialog that offers to save the service
        // number, 2 and 4 show a centered toast, and 3 shows a fixed dialog. A missing value
        // defaults to 0, and 0 or any other value shows nothing.
        int fromWhere = Objects.requireNonNull(getActivity()).getIntent().getIntExtra("FROM_WHERE", 0);
        switch (fromWhere) {
            case 1:
                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.pay_sucess_dialog_layout, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(view);
                final TextView contentText = view.findViewById(R.id.text_content), sureText = view.findViewById(R.id.text_sure);
                String phoneStr = "010-12345678";
                String contentStr = "医生会用号码为" + phoneStr + "与你联系,请保持手机畅通";
                SpannableString spannable = new SpannableString(contentStr);
                // Indexes 7 to 19 cover exactly the phone number. The fixed prefix is 7 characters
                // and "010-12345678" is 12, so characters 7 through 18 are colored, and changing
                // either string means changing these bounds.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_red_62)), 7, 19,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                contentText.setText(spannable);
                final AlertDialog alertDialog = builder.create();
                // The dialog can't be closed with back or an outside touch; only the confirm text
                // closes it.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();

                // Saving the contact needs WRITE_CONTACTS. Without it the user gets the
                // explanation dialog, and this dialog closes either way.
                sureText.setOnClickListener(v -> {
                    if (PermissionsUtil.hasPermission(getActivity(), Manifest.permission.WRITE_CONTACTS)) {
                        UIHelper.addContact(getActivity(), "掌上体检客服电话", "010-12345678");
                    } else {
                        showMissingPermissionDialog();
                    }
                    alertDialog.dismiss();
                });
                break;
            case 2:
                ToastUtils.ShowCenterToast(getActivity(), "订单支付失败", 18);
                break;
            case 3:
                showPermissionDialog();
                break;
            case 4:
                ToastUtils.ShowCenterToast(getActivity(), "订单支付成功", 18);
                break;
        }
        // The extras are used only when both are present. Otherwise a VIEW intent's URI supplies
        // goodsId and itemType as the id and the type, and if neither path sets them, both stay
        // null and no page loads.
        if (null != getActivity().getIntent().getStringExtra("TRADID") && null != getActivity().getIntent().getStringExtra("KEY_TYPE")) {
            tradId = getActivity().getIntent().getStringExtra("TRADID");
            orderType = getActivity().getIntent().getStringExtra("KEY_TYPE");
        } else {
            Intent intent = getActivity().getIntent();
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                Uri uri = intent.getData();
                if (uri != null) {
                    Logger.e("url: " + uri.toString());
                    Logger.e("scheme: " + uri.getScheme());// 协议
                    Logger.e("host: " + uri.getHost());// 域名或ip
                    Logger.e("host: " + uri.getPort());// 端口号
                    Logger.e("path: " + uri.getPath());// 访问路径
                    List<String> pathSegments = uri.getPathSegments();
                    Logger.e("query: " + uri.getQuery());// 完整的查询参数
                    tradId = uri.getQueryParameter("goodsId");// 获取查询参数
                    orderType = uri.getQueryParameter("itemType");
                    Logger.e("goodsId: " + tradId + "===" + orderType);
                }
            }
        }
        OverWebUrl();
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes JavaScriptinterface to the page script as the global object callFunction.
        webView.addJavascriptInterface(new JavaScriptinterface(), "callFunction");
        webView.setWebViewClient(new WebViewClient() {
            // A link whose scheme and host match one of the order pages loads in this WebView. Any
            // other link goes to the system as a VIEW intent, and if no app can take it the URL is
            // only logged. Returning true in both cases keeps the WebView from loading the link by
            // itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isOrderPageUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Logger.e("url: " + url);
                    }
                }
                return true;
            }
        });
        tvAddReport.setVisibility(View.VISIBLE);
        tvAddReport.setText("联系客服");
        return mRootView;
    }

    /**
     * Compares only the scheme and host, ignoring case and path. For example, if a configured page
     * is https on host H, then any https link on H counts as an order page. A null url, a URL with
     * no host and null entries in the list all count as non-matches.
     */
    private boolean isOrderPageUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        String host = target.getHost();
        if (host == null) {
            return false;
        }
        String[] pages = {SysConfig.StrConstants.PICANDNEWS_CONSULE_ORDER,
                SysConfig.StrConstants.TELPHONEANDRNEWS_CONSULE_ORDER,
                SysConfig.StrConstants.ORDER_INCREASE_DETAILS,
                SysConfig.StrConstants.ORDER_PHYSICAL_GOODS_DETAILS,
                SysConfig.StrConstants.ORDER_SERVICE_PHYSICAL_GOODS_DETAILS,
                SysConfig.StrConstants.ORDER_SERVICE_PHYSICAL_EXAMS_DETAILS,
                SysConfig.StrConstants.ONELISTENER_CONSULE_ORDER,
                SysConfig.StrConstants.ORDER_VIDEO_DETAILS};
        for (String page : pages) {
            if (page == null) {
                continue;
            }
            Uri pageUri = Uri.parse(page);
            if (host.equalsIgnoreCase(pageUri.getHost())
                    && pageUri.getScheme() != null
                    && pageUri.getScheme().equalsIgnoreCase(target.getScheme())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Explains why contacts access is needed. "Settings" calls startAppSettings, whose result
     * returns to onActivityResult with request code 0, and the other button only closes the
     * dialog.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("掌上体检想访问你的通讯录");
        builder.setMessage("添加掌上体检医生客服电话到手机通讯录即刻查看医生来电\n请点击设置-权限-打开所需权限");
        builder.setNegativeButton("取消", (dlg, which) -> {
        });
        builder.setPositiveButton("设置", (dlg, which) -> startAppSettings());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Used for FROM_WHERE 3. All three listeners do nothing, and the dialog can't be closed with
     * back or an outside touch.
     */
    private void showPermissionDialog() {
        VersionDialog versionDialog = new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogConfirmListener() {
            }

            @Override
            public void onDialogCancelListener() {
            }

            @Override
            public void onDialogMiddleListener() {

            }
        }).setTitle("购买成功").setSubTitleSizeOrColor(16, ContextCompat.getColor(Objects.requireNonNull(getActivity())
                , R.color.color_six6)).setSubtitle("").setConfirmText("确定");
        versionDialog.setCanceledOnTouchOutside(false);
        versionDialog.setCanCancel(false);
        versionDialog.show();
    }

    /**
     * Maps the order type code to its page prefix and appends tradId; for example, type "20" with
     * id 123 loads TELPHONEANDRNEWS_CONSULE_ORDER + "123". An unknown or empty code leaves the
     * current page as it is. Each branch calls reload after loadUrl, and this method is reused to
     * refresh the page after a payment and after RxBus events.
     */
    private void OverWebUrl() {
        if (!TextUtils.isEmpty(orderType)) {
            switch (orderType) {
                case "10": //图文
                    webView.loadUrl(SysConfig.StrConstants.PICANDNEWS_CONSULE_ORDER + tradId);
                    webView.reload();
                    break;
                case "20"://电话
                    webView.loadUrl(SysConfig.StrConstants.TELPHONEANDRNEWS_CONSULE_ORDER + tradId);
                    webView.reload();
                    break;
                case "30"://增值服务订单
                    webView.loadUrl(SysConfig.StrConstants.ORDER_INCREASE_DETAILS + tradId);
                    webView.reload();
                    break;
                case "40"://实物商品订单
                    webView.loadUrl(SysConfig.StrConstants.ORDER_PHYSICAL_GOODS_DETAILS + tradId);
                    webView.reload();
                    break;
                case "50":
                    webView.loadUrl(SysConfig.StrConstants.ORDER_SERVICE_PHYSICAL_GOODS_DETAILS + tradId);
                    webView.reload();
                    break;
                case "60":
                    webView.loadUrl(SysConfig.StrConstants.ORDER_SERVICE_PHYSICAL_EXAMS_DETAILS + tradId);
                    webView.reload();
                    break;
                case "10000":
                    webView.loadUrl(SysConfig.StrConstants.ONELISTENER_CONSULE_ORDER + tradId);
                    webView.reload();
                    break;
                case "20000":// 视频
                    webView.loadUrl(SysConfig.StrConstants.ORDER_VIDEO_DETAILS + tradId);
                    webView.reload();
                    break;
            }
        }
    }

    /**
     * Opens this app's system settings page. Request code 0 is the code that onActivityResult
     * checks.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + Objects.requireNonNull(getActivity()).getPackageName()));
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 0, from startAppSettings, is handled. The permission is checked again on
        // return: if it was granted, the service number is saved and an analytics event is
        // tracked, and otherwise a toast reports the failure.
        switch (requestCode) {
            case 0:
                if (PermissionsUtil.hasPermission(getActivity(), Manifest.permission.WRITE_CONTACTS)) {
                    GrowingIO.getInstance().track("Auth_Agree_AddressBook_e");
                    UIHelper.addContact(Objects.requireNonNull(getActivity()), "掌上体检客服电话", "010-12345678");
                } else {
                    ToastUtils.showToast("写入联系人权限打开失败。");
                }
                break;
        }
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        // WEICHATFLUSHTELPHONE_H5 also tells the order list to refresh before this page reloads;
        // the other two tags only reload the page.
        if (rxParam.getTag().equals("WEICHATFLUSHTELPHONE_H5")) {
            RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST");
            OverWebUrl();
        } else if (rxParam.getTag().equals("SERVICEORDERLISTUPDATE_SERVICEORDER_DETAILS")
                || "PAY_END".equals(rxParam.getTag())) {
            OverWebUrl();
        }
    }


    /**
     * Takes no arguments, because onCreateView reads the order id, the type and FROM_WHERE from
     * the host activity's intent.
     */
    public static TelphoneOrderDetailsFragment newInstance() {
        TelphoneOrderDetailsFragment fragment = new TelphoneOrderDetailsFragment();
        return fragment;
    }

    @Override
    public void turnActivity(ServicePayResultBean data) {
        new WeiChatPayHelper.WXPayBuilder()
                .setAppId(data.appid)
                .setPartnerId(data.partnerid)
                .setPrepayId(data.prepayid)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(data.noncestr)
                .setTimeStamp(data.timestamp)
                .setSign(data.sign)
                .build()
                .toWXPayNotSign(getActivity(), data.appid);
    }

    @Override
    public void payZhifubao(String result) {
        subscription = PayHelper.payV2(getActivity(), result, new OnAliPayResultListener() {
            @Override
            public void OnPaySuccess() {
                RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST");
                OverWebUrl();
            }

            @Override
            public void onPayError() {
            }
        });
    }

    @Override
    public void showPhoneTime(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTime) {
        ToastUtils.ShowCenterToast(getActivity(), "预约时间已经过期，重新选择服务时间。");
        showTimeDialog(appointmentTime);
    }

    @Override
    public void showBackMoneyStep(BackMoneyDetailsBean data) {
        showBackStepDialog(data);
    }

    @Override
    public void showExamSingleId(IncreaseAppendInfo data) {
        // Opens the single exam detail screen for the examReserveId in the result.
        startActivity(new Intent(getActivity(), ExamSingleDetailActivity.class).putExtra("ORDER_ID", data.examReserveId));
    }

    /**
     * Builds two linked lists. Tapping a date rebuilds the time adapter for that date, and the pay
     * button sends the chosen date and slot to the page. The first date is removed when it has no
     * slots and at least one other date exists, which changes the caller's list in place.
     */
    private void showTimeDialog(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTime) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.time_dialog_layout, null);
        sheetDialog = new CouponDialog(getActivity(), view, 0);
        RecyclerView dateRecyclerView = view.findViewById(R.id.recycle_view_date), timeRecyclerView = view.findViewById(R.id.recycle_view_time);
        ImageView closeImage = view.findViewById(R.id.img_close);
        TextView payTextView = view.findViewById(R.id.text_pay_dialog);
        dateSelectPos = 0;
        if (null != appointmentTime && !appointmentTime.isEmpty()) {
            if (appointmentTime.size() > 1 && appointmentTime.get(0).workTime.size() == 0) {
                appointmentTime.remove(0);
            }
            pushTimeInstance(0, appointmentTime);
        }
        pushDataAdapter = new PushDataAdapter(getActivity(), appointmentTime);
        timeRecyclerView.setAdapter(pushTimeAdapter);
        dateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dateRecyclerView.setAdapter(pushDataAdapter);
        // A date tap sets timeSelectPos back to 0 through pushTimeInstance and puts that date's
        // time adapter into the list.
        pushDataAdapter.setOnItemClickListener((view1, position) -> {
            dateSelectPos = position;
            pushDataAdapter.setSelectPosItem(position);
            pushTimeInstance(position, appointmentTime);
            timeRecyclerView.setAdapter(pushTimeAdapter);
        });
        closeImage.setOnClickListener(v -> {
            if (sheetDialog != null) {
                sheetDialog.dismiss();
            }
        });
        payTextView.setOnClickListener(v -> {
            if (sheetDialog != null) {
                sheetDialog.dismiss();
            }
            // A date with no slots gives null, so nothing is sent to the page.
            String selectTime = appointmentTime.get(dateSelectPos).workTime.isEmpty() ? null
                    : appointmentTime.get(dateSelectPos).workTime.get(timeSelectPos);
            // For a slot like "09:00-10:00", characters 0 to 4 give "09:00" and everything from
            // index 6 gives "10:00". Each part is joined with the date and ":00", so the page gets
            // "<date> 09:00:00,<date> 10:00:00". Slots of 7 characters or fewer are ignored.
            if (!TextUtils.isEmpty(selectTime) && selectTime.length() > 7) {
                String startTime = selectTime.substring(0, 5);
                String endTime = selectTime.substring(6, selectTime.length());
                String startTimeStr = appointmentTime.get(dateSelectPos).date + " " + startTime + ":00";
                String endTimeStr = appointmentTime.get(dateSelectPos).date + " " + endTime + ":00";
                // Calls updateTimeFnAndroid in the page, passing both times as one comma-joined
                // string.
                webView.loadUrl("javascript:updateTimeFnAndroid('" + startTimeStr + "," + endTimeStr + "')");
                dateSelectPos = 0;
            }
        });
        sheetDialog.show();
    }

    /**
     * Sets the slot choice back to the first entry and builds a fresh adapter over that date's
     * workTime list. The list shows the new adapter only after the caller sets it.
     */
    private void pushTimeInstance(int position, List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTime) {
        timeSelectPos = 0;
        pushTimeAdapter = new PushTimeAdapter(getActivity(), appointmentTime.get(position).workTime);
        pushTimeAdapter.setOnItemClickListener((view, position1) -> {
            timeSelectPos = position1;
            pushTimeAdapter.setSelectPosItem(position1);
        });
    }

    @OnClick(R.id.tv_addReport)
    public void onViewClicked() {
        if ("40".equals(orderType)) {
            HZUtils.turnHZCall(getActivity());
        } else {
            HZUtils.turnHZCall(getActivity());
        }
    }

    /**
     * Methods that the page script calls through the callFunction object. Each one either opens a
     * screen with the given ids as extras or asks the presenter to load data. Android calls them
     * on a WebView background thread, not the main thread.
     */
    private class JavaScriptinterface {//H5页面调用的方法

        @JavascriptInterface
        public void refund(String orderNo) {//申请退款
            // Opens the refund request screen for this order.
            startActivity(new Intent(getActivity(), ServiceOrderBackH5Activity.class).putExtra("ORDERID", orderNo));
        }

        @JavascriptInterface
        public void showDataTimePanel(String orderNo) {
            // Asks the presenter for bookable times for this order.
            mPresenter.getPhoneTime(orderNo);
        }

        /**
         * terminal 1 goes to Alipay. Any other value goes to WeChat Pay only when
         * UIHelper.isConstantsWeiChat() returns true, and otherwise nothing happens. The
         * two-argument overload below routes the same way.
         */
        @JavascriptInterface
        public void doPay(String orderNo, int terminal, String price) { //付款
            if (terminal == 1) { //支付宝
                mPresenter.payZhifubaoOrder(orderNo, terminal);
            } else if (UIHelper.isConstantsWeiChat()) {//微信
                mPresenter.payOrder(orderNo, terminal);
            }
        }

        @JavascriptInterface
        public void doPay(String orderNo, int terminal) { //付款
            if (terminal == 1) { //支付宝
                mPresenter.payZhifubaoOrder(orderNo, terminal);
            } else if (UIHelper.isConstantsWeiChat()) {//微信
                mPresenter.payOrder(orderNo, terminal);
            }
        }

        @JavascriptInterface
        public void buyAgain(String doctorId) {//再买一次
            if (!TextUtils.isEmpty(doctorId)) {
                startActivity(new Intent(getActivity(), DoctorDetailsSplashActivity.class).
                        putExtra("KEY_DOCTORID", doctorId));
            } else {
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 1)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.TELPHONE_ACTIVITY));
            }
        }

        @JavascriptInterface
        public void checkExaminationInfo(String goodsId) {
            // Opens the exam booking details for this goods id.
            startActivity(new Intent(getActivity(), ExamReserveDetailsActivity.class)
                    .putExtra("KEY_TRADE_DETAILSID", goodsId));
        }

        @JavascriptInterface
        public void quickWatchFn(String videoId) {//视频
            // Opens the video detail screen for the id that the page passed.
            startActivity(new Intent(getActivity(), InformationVideoDetailActivity.class)
                    .putExtra("VIDEO_ID", videoId));
        }

        @JavascriptInterface
        public void contactDoctor(String ordeNo, String doctorId) {//联系医生
            // Opens the chat screen with this doctor, tied to the order number.
            startActivity(new Intent(getActivity(), PicAndNewsChatActivity.class).putExtra("KEY_DOCTOR_ID", doctorId)
                    .putExtra("ORDERNO", ordeNo));
        }

        @JavascriptInterface
        public void quickListen(String orderId) {

            // Opens the OneMoneyListActivity screen with the order id as the ORDERID extra.
            startActivity(new Intent(getActivity(), OneMoneyListActivity.class).putExtra("ORDERID", orderId));
        }

        @JavascriptInterface
        public void appointAgain(String goodsId, String doctorId, String itemName, String reportName, String appointDate) {//再次预约
            ChangePhysicalTimeBean bean = new ChangePhysicalTimeBean();
            bean.appointDate = appointDate;
            bean.doctorId = doctorId;
            bean.itemName = itemName;
            bean.reportName = reportName;
            bean.tradeId = goodsId;
            startActivity(new Intent(getActivity(), ChangPhysicalTimeActivity.class).putExtra("KEY_TRADEID", bean));
        }


        @JavascriptInterface
        public void buyGoodsAgain(String goodsId) { //在次购买商品
            // An empty or null goods id does nothing.
            if (!TextUtils.isEmpty(goodsId)) {
                startActivity(new Intent(getActivity(), PhysicalGoodsListDetailsActivity.class)
                        .putExtra("PRODUCTID", goodsId));
            }
        }

        @JavascriptInterface
        public void singleCheckDetail(String examInfoId) {
            // Asks the presenter for data on this exam entry.
            mPresenter.getExamSingId(examInfoId);
        }

        @JavascriptInterface
        public void checkRefundInfo(String orderNo) {
            // Asks the presenter for refund progress; showBackMoneyStep shows data of that kind in
            // a dialog.
            mPresenter.getBackMoneyStep(orderNo);
        }

        @JavascriptInterface
        public void checkSummary(String orderNo, String orderId, String providerId, String serviceType) {
            // Opens the feedback screen with the order id, provider id and service type as extras.
            startActivity(new Intent(getActivity(), MedicineFeedBackActivity.class)
                    .putExtra("ORDERID", orderId)
                    .putExtra("PROVIDERID", providerId)
                    .putExtra("SERVICETYPE", serviceType));
        }
    }

    /**
     * Lists the refund steps in a dialog. The cancelable flags are set to false, then to true
     * before show, so the dialog can be closed with back, an outside touch or the close icon.
     */
    private void showBackStepDialog(BackMoneyDetailsBean backMoenyDetails) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.back_money_dialog, null);
        CustomRecommendDialog customRecommendDialog = new CustomRecommendDialog(getActivity(), view, 1);
        customRecommendDialog.setCancelable(false);
        customRecommendDialog.setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        ImageView closeImage = view.findViewById(R.id.img_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ServiceBackMoneyAdapter backMoneyAdapter = new ServiceBackMoneyAdapter(backMoenyDetails, getActivity(), 0);
        recyclerView.setAdapter(backMoneyAdapter);
        closeImage.setOnClickListener(v -> customRecommendDialog.dismiss());
        customRecommendDialog.setCanceledOnTouchOutside(true);
        customRecommendDialog.setCancelable(true);
        customRecommendDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
