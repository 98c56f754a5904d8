/*
 * Builds the final order screen for a consultation product. The banner, price and name come from
 * the GeneralInfoBean in the host activity's intent, and the user picks a checkup report, confirms
 * a phone number and ticks the package. onCreateView fills the fixed parts and fires presenter
 * requests; the SpecialOrderContract view methods store the report list, the selected report and
 * the coupon state in fields. The click handlers read that shared state. setPresenter must be
 * called before onCreateView, because onCreateView calls the presenter directly.
 */
package com.zennezo.plamexam.view.apphome.consuleservice;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.GeneralInfoBean;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.ValidCouponBean;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.CustomCoupDialog;
import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.depart.ChooseReportAdapter;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

import java.util.List;
import java.util.Objects;

/**
 * @功能介绍 咨询服务的最终下单页面
 */
public class ConsuleReportFragment extends AbstractView
        implements SpecialOrderContract.IConsuleReportView {

    @Bind(R.id.tv_report_name)
    TextView tvReportName;
    @Bind(R.id.linear_select_report)
    LinearLayout linearSelectReport;
    @Bind(R.id.edit_phone)
    EditTextWithDel editPhone;
    @Bind(R.id.text_price2)
    TextView textPrice2;
    @Bind(R.id.cb2)
    CheckBox cb2;
    @Bind(R.id.text_quan)
    TextView textQuan;
    @Bind(R.id.flaot_btn)
    ImageView flaotBtn;
    @Bind(R.id.text_buy)
    TextView textBuy;
    @Bind(R.id.text_all)
    TextView textAll;
    @Bind(R.id.simpe_view)
    SimpleDraweeView simpleDraweeView;
    /**
     * Root of the inflated layout, handed to the base class through getRootView.
     */
    private View mRootView;
    /**
     * Set from outside through setPresenter. Every request and retry in this class goes through
     * it.
     */
    private SpecialOrderContract.IConsuleReportPresenter mPresenter;
    /**
     * Report picker dialog. A new one is built on each tap of the report row and replaces this
     * reference.
     */
    private CouponDialog sheetDialog1;

    private TextView tv_reloadTips;
    private RelativeLayout relativeLayout;
    /**
     * Report list received in showFristReportListData and passed to the picker's adapter. It stays
     * null until that callback runs.
     */
    private List<ReportItemBean> daChooseReportListBeen;
    /**
     * Set through showEmpty and showError, and read only when the picker dialog is built or
     * confirmed.
     */
    private boolean isEmpty;
    private boolean isError;
    private ValidCouponBean validCouponBean;
    /**
     * The currently selected report; the buy button refuses to proceed while it is null. It is set
     * by the first list load or by a picker selection event.
     */
    private ReportItemBean data;
    /**
     * Work number of the selected report, passed to PushOrderActivity as KEY_SELECT_WHAT.
     */
    private String workNo;
    /**
     * Created on first use and then reused, so it keeps the coupon data it was given at that
     * moment.
     */
    private CustomCoupDialog customCoupDialog;
    private GeneralInfoBean generalInfoBean;

    @Override
    protected IBasePresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected View getRootView() {
        return this.mRootView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_consule_report, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "咨询服务");
        // These two tags match the branches in onRxEventReceiver: one carries a report chosen in
        // the picker, the other signals that the choice was cancelled.
        registerRxBus("CHOOSEREPORTLISTUPDATE_POSITION_BEAN_01", "CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE_01");

        //拿到我选中的数据并且填写数据
        generalInfoBean = (GeneralInfoBean) Objects.requireNonNull(getActivity()).getIntent().getSerializableExtra("KEY_GENERINFO");
        // productInfo is read unconditionally below, while reportInfo is optional. When reportInfo
        // is present, its mobile number pre-fills the phone field and the cursor moves to the end
        // of the text.
        if (generalInfoBean.reportInfo != null) {
            editPhone.setText(generalInfoBean.reportInfo.mobile);
            if (!TextUtils.isEmpty(generalInfoBean.reportInfo.mobile)) {
                editPhone.setSelection(generalInfoBean.reportInfo.mobile.length());
            }
        }
        textAll.setText(generalInfoBean.productInfo.productName);

        // The banner takes the full screen width and 0.5625 of that as its height. On a 1080 px
        // wide screen this gives 1080 x 607, because the int cast truncates 607.5.
        ViewGroup.LayoutParams lp = simpleDraweeView.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = (int) (ScreenUtils.getScreenWidth() * 0.5625f);
        simpleDraweeView.setLayoutParams(lp);

        // A GIF URL needs a Fresco controller with auto-play turned on to animate. Any other
        // picture goes through ImageLoadUtils with fit-XY scaling.
        if (generalInfoBean.productInfo.productMainPicture.contains(".gif")) {
            AbstractDraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(generalInfoBean.productInfo.productMainPicture))
                    .setAutoPlayAnimations(true)
                    .build();
            simpleDraweeView.setController(mDraweeController);
        } else {
            ImageLoadUtils.getInstance().displayFitXY(generalInfoBean.productInfo.productMainPicture, simpleDraweeView);
        }
        textPrice2.setText("￥" + UIHelper.getFormatPrice(generalInfoBean.productInfo.productPrice));

        // Starts the report list load for the logged-in user and the usable-coupon lookup for this
        // product. This class receives results through its view methods, such as
        // showFristReportListData and showCanuserCoupon.
        mPresenter.getReportList(UserManager.getInstance().getUserInfo().cspCustomId);
        mPresenter.getCanuseCoupon(generalInfoBean.productInfo.productId);

        mPresenter.getAllCoupon("");//优惠券列表

        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam rxEvent) {
        super.onRxEventReceiver(rxEvent);
        if (rxEvent.getTag().equals("CHOOSEREPORTLISTUPDATE_POSITION_BEAN_01")) {
            data = (ReportItemBean) rxEvent.getData();
            detailsDate(data);
        } else if (rxEvent.getTag().equals("CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE_01")) {
            tvReportName.setText("请选择您的体检报告");
        }
    }

    private void detailsDate(ReportItemBean data) {
        // Builds the label from the customer name followed by the report date in year-month-day
        // form. The phone field is then overwritten with the report's number, replacing anything
        // the user typed.
        String dateStr = DateUtil.getStandardTime(data.reportDate, "yyyy年MM月dd日");
        tvReportName.setText(data.customerName + dateStr + "的报告");
        editPhone.setText(data.mobilPhone);
        workNo = data.workNo;
    }

    public ConsuleReportFragment() {

    }

    public static ConsuleReportFragment newInstance() {
        return new ConsuleReportFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before ButterKnife.unbind clears the bound view fields
        // that the view callbacks write to.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.linear_select_report, R.id.text_buy, R.id.flaot_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_report:
                showSelectReportDialog();
                break;
            case R.id.text_buy:
                // All four checks must pass to open the order screen. Otherwise the message is
                // chosen in order: a missing report takes priority over an unchecked box. Only
                // when both of those are fine does the last message appear, which covers an empty
                // or invalid phone number.
                if (!TextUtils.isEmpty(editPhone.getText().toString())
                        && StringUtil.isMobilePhone(editPhone.getText().toString())
                        && cb2.isChecked() && data != null) {
                    // The extras PushOrderActivity receives from here are the product id,
                    // WHERE_FROM set to 0, the report's work number and the typed phone number.
                    startActivity(new Intent(getActivity(), PushOrderActivity.class)
                            .putExtra("PROCULTID", generalInfoBean.productInfo.productId)
                            .putExtra("WHERE_FROM", 0)
                            .putExtra("KEY_SELECT_WHAT", workNo)
                            .putExtra("KEY_PHONE", editPhone.getText().toString())
                    );
                } else if (data == null) {
                    ToastUtils.showToast("你当前暂无报告，无法下单。");
                } else if (!cb2.isChecked()) {
                    ToastUtils.showToast("请选择你要购买的套餐。");
                } else {
                    ToastUtils.showToast("你填下联系电话。");
                }
                break;

            case R.id.flaot_btn:
                showCouponDialog();
                break;
            default:
                break;
        }
    }

    //优惠券
    private void showCouponDialog() {
        // The dialog and its listener are built only on the first tap, and validCouponBean is
        // handed over at that moment. Coupon data received later does not reach a dialog that
        // already exists.
        if (customCoupDialog == null) {
            customCoupDialog = new CustomCoupDialog(Objects.requireNonNull(getActivity()));
            customCoupDialog.setData(validCouponBean);
            customCoupDialog.setOnTextGetClick(new CustomCoupDialog.onTextGetClick() {
                @Override
                public void onIemTextClick(int position) {

                }

                @Override
                public void onTextClick() {

                    // Tapping the dialog's text asks the presenter for every coupon of this
                    // product that can still be claimed.
                    mPresenter.getAllCanGetCoupon(generalInfoBean.productInfo.productId);
                }
            });
        }
        customCoupDialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // The class checks run in order, and the tracked flag stops the chain after the first
        // match. At most one tracking call is made for each show.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomCoupDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) customCoupDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomCoupDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) customCoupDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomCoupDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) customCoupDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomCoupDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) customCoupDialog);
        }
    }

    @Override
    public void showEmpty(boolean empty) {
        // Only recorded here; the flag takes effect the next time the report picker is opened.
        this.isEmpty = empty;
    }

    @Override
    public void showError(boolean error) {
        this.isError = error;
    }

    @Override
    public void showFristReportListData(List<ReportItemBean> data) {
        // If the intent names a preselected report, the entry with the same workNo becomes the
        // selection and is marked selected for the picker's adapter. If no entry matches, data
        // keeps its previous value. Without a preselected report, the first entry is chosen.
        if (generalInfoBean.reportInfo != null) {
            workNo = generalInfoBean.reportInfo.workNo;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).workNo.equals(workNo)) {
                    this.data = data.get(i);
                    data.get(i).isSelected = true;
                    break;
                }
            }
        } else {
            this.data = data.get(0);
        }


        // The list is kept for the picker, and the form is filled only when a report ended up
        // selected.
        this.daChooseReportListBeen = data;
        if (this.data != null) {
            detailsDate(this.data);
        }
    }

    @Override
    public void showValiedCoupon(ValidCouponBean validCouponBean) {
        // Keeps the coupon payload for the coupon dialog and shows the floating button that opens
        // it.
        this.validCouponBean = validCouponBean;
        flaotBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnValiedCoupon() {
        flaotBtn.setVisibility(View.GONE);
    }

    @Override
    public void showCanuserCoupon(List<OrderCouponBean> orderCouponBeenList) {
        textQuan.setVisibility(View.VISIBLE);
        // The discount label shows only the first coupon's amount, formatted by UIHelper.
        textQuan.setText("券后立减" + UIHelper.getFormatPrice(orderCouponBeenList.get(0).couponMoney));
    }

    @Override
    public void showCanAllCouponSucess() {
        ToastUtils.showToast("领取成功");
        // After a successful claim, the floating button is hidden and the dialog is closed. The
        // usable-coupon lookup is then repeated so the discount label can be refreshed.
        flaotBtn.setVisibility(View.GONE);
        if (null != customCoupDialog) {
            customCoupDialog.dismiss();
        }
        mPresenter.getCanuseCoupon(generalInfoBean.productInfo.productId);

    }

    @Override
    public void setPresenter(SpecialOrderContract.IConsuleReportPresenter presenter) {
        mPresenter = presenter;
    }

    private void showSelectReportDialog() {
        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        // The view is inflated without a parent because it becomes the dialog's content.
        @SuppressLint("InflateParams") View selectPayView = inflater1.inflate(R.layout.create_service_order_layout, null);
        sheetDialog1 = new CouponDialog(getActivity(), selectPayView, 1);
        RecyclerView recyclerView = (RecyclerView) selectPayView.findViewById(R.id.recycle_view);
        TextView text_pay = (TextView) selectPayView.findViewById(R.id.text_pay_dialog);
        ImageView img_close = (ImageView) selectPayView.findViewById(R.id.img_close);
        tv_reloadTips = (TextView) selectPayView.findViewById(R.id.tv_reloadTips);
        relativeLayout = (RelativeLayout) selectPayView.findViewById(R.id.layer_reload);
        relativeLayout.setVisibility(View.GONE);
        text_pay.setText("确定");

        // The adapter receives the list stored by the last load, which is still null if no load
        // has arrived.
        ChooseReportAdapter adapter = new ChooseReportAdapter(daChooseReportListBeen, getActivity());
        adapter.setSendMessageType(1);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        // The two blocks together give these outcomes. Empty alone shows the reload layer with the
        // no-data tip. Error alone shows the layer as a retry target. Both show the tip and the
        // retry. Neither hides the layer. For example, with isEmpty false and isError true, the
        // first block does nothing and the second makes the layer visible.
        if (isEmpty) {
            tv_reloadTips.setText("暂无数据");
            relativeLayout.setVisibility(View.VISIBLE);
        } else if (!isError) {
            relativeLayout.setVisibility(View.GONE);
        }

        if (isError) {
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.setOnClickListener(view -> {
                // A retry reruns the presenter's start and the usable-coupon lookup for this
                // product.
                mPresenter.start();
                mPresenter.getCanuseCoupon(generalInfoBean.productInfo.productId);
            });
        } else if (!isEmpty) {
            relativeLayout.setVisibility(View.GONE);
        }
        // Touches outside do not close the picker; it is closed through the confirm or close
        // controls.
        sheetDialog1.setCanceledOnTouchOutside(false);
        // Confirm closes the picker when there are no reports at all or when one is selected. It
        // stays open with a prompt when reports exist but none has been chosen.
        text_pay.setOnClickListener(view -> {
            if (isEmpty) {
                ToastUtils.ShowCenterToast(getActivity(), "你暂无体检报告，无法下单");
                sheetDialog1.dismiss();
            } else {
                if (data == null && !isEmpty) {
                    ToastUtils.ShowCenterToast(getActivity(), "请选择体检报告");
                } else {
                    sheetDialog1.dismiss();
                }
            }
        });
        img_close.setOnClickListener(view -> sheetDialog1.dismiss());
        sheetDialog1.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // The same ordered tracking checks as in showCouponDialog, here for the picker dialog's
        // class.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) sheetDialog1);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) sheetDialog1);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) sheetDialog1);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) sheetDialog1);
        }
    }

}
