/*
 * Shows one abnormal check result from a report, the products offered for it, and coupon actions.
 * On view creation it reads the report bean and an index from the host activity's intent, fills
 * the header, and asks the presenter for products. The presenter answers in showPhoneProduct,
 * which builds the list adapter and requests coupon prices per product; showCanUseCoupon and
 * showCanUseCouponSigle then push the first usable coupon into that adapter. showValiedCoupon and
 * showUnValiedCoupon toggle the floating button, which opens a coupon dialog whose claim action
 * leads to showAllCoupon and a product reload.
 */
package com.zennezo.plamexam.view.report.exception;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.SingleOrAllExceptionBean;
import com.zennezo.plamexam.bean.ValidCouponBean;
import com.zennezo.plamexam.common.DragFloatActionButton;
import com.zennezo.plamexam.common.dialog.CustomCoupDialog;
import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.physicalgoods.PushPhysicalGoodsActivity;

import java.util.List;
import java.util.Objects;

public class ExceptionReportFragment extends AbstractView implements SpecialOrderContract.IExceptionReportView {

    @Bind(R.id.check_index_name)
    TextView checkIndexName;
    @Bind(R.id.check_index_value)
    TextView checkIndexValue;
    @Bind(R.id.text_index_fanwei)
    TextView textIndexFanwei;
    @Bind(R.id.text_index_fanwei_value)
    TextView textIndexFanweiValue;
    @Bind(R.id.text_buy)
    TextView textBuy;
    @Bind(R.id.linear_fanwei)
    LinearLayout linearFanwei;
    @Bind(R.id.flaot_btn)
    DragFloatActionButton flaotBtn;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Report taken from the host intent under "BEAN"; its workNo and checkUnitCode are copied into
     * the intents of launched screens.
     */
    private ReportDetailsBean reportDetailsBean;
    /**
     * The selected entry of the report; showAllCoupon reuses its name and value to request
     * products again, and it is passed on as "ABNORBEAN".
     */
    private ReportDetailsBean.AbnormalCheckResultListBean abnormalCheckResultListBean;
    /**
     * Latest coupon from showValiedCoupon; it reaches the dialog only when the dialog is first
     * built in showCouponDialog.
     */
    private ValidCouponBean validCouponBean;
    /**
     * Stays null until showPhoneProduct receives a non-empty list; the text_buy branch returns
     * early while it is null.
     */
    private ExceptionReportAdapter exceptionReportAdapter;
    private SpecialOrderContract.IExceptionReportPresenter mPresenter;
    /**
     * Built lazily on the first floating-button tap and reused afterwards.
     */
    private CustomCoupDialog customCoupDialog;
    private View mRootView;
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
        mRootView = inflater.inflate(R.layout.fragment_exception_report, container, false);
        // Binding has to come before initView, which writes into the bound text views.
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "咨询服务");
        initView();
        return mRootView;
    }

    private void initView() {
        // Expects the host intent to carry a ReportDetailsBean; a missing "POSITION" extra
        // defaults to 0 and selects the first abnormal entry.
        reportDetailsBean = (ReportDetailsBean) getActivity().getIntent().getSerializableExtra("BEAN");
        int position = getActivity().getIntent().getIntExtra("POSITION", 0);
        abnormalCheckResultListBean = reportDetailsBean.abnormalCheckResultList.get(position);
        checkIndexName.setText(abnormalCheckResultListBean.checkIndexName);
        checkIndexValue.setText(abnormalCheckResultListBean.resultValue);
        // Four cases. If both range and unit are present, both labels are set; if only one is
        // present, only its label is set. If neither is present, the whole range row is hidden.
        // Example: a range text with an empty unit sets only textIndexFanwei.
        if (!TextUtils.isEmpty(abnormalCheckResultListBean.valueRefFormat)&&!TextUtils.isEmpty(abnormalCheckResultListBean.unit)){
            textIndexFanwei.setText("参考范围： "+abnormalCheckResultListBean.valueRefFormat);
            textIndexFanweiValue.setText("单位:"+abnormalCheckResultListBean.unit);
        }else if (!TextUtils.isEmpty(abnormalCheckResultListBean.valueRefFormat)){
            textIndexFanwei.setText("参考范围： "+abnormalCheckResultListBean.valueRefFormat);
        }else if (!TextUtils.isEmpty(abnormalCheckResultListBean.unit)){
            textIndexFanweiValue.setText("单位:"+abnormalCheckResultListBean.unit);
        }else {
            linearFanwei.setVisibility(View.GONE);
        }
        // Products for this index and value are reported back through showPhoneProduct.
        mPresenter.getPhoneProduct(abnormalCheckResultListBean.checkIndexName, abnormalCheckResultListBean.resultValue);
    }

    public static ExceptionReportFragment newInstance(){
        return new ExceptionReportFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending presenter requests are cancelled before unbind clears the bound fields.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.flaot_btn, R.id.text_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flaot_btn:
                showCouponDialog();
                break;
            case R.id.text_buy:
                if (exceptionReportAdapter==null){
                    return;
                }
               // Three product ids are gathered in a first pass so that each launch intent below
               // can carry ids from other rows.
               String productId= null;
                String oProductId= null;
                String phsicalProduct= null;
                // modelType "20" with productType 2 fills productId, and with productType 1 fills
                // oProductId; any other modelType fills phsicalProduct. A later match overwrites
                // an earlier one, so each holds the id of the last matching row. A type "20" row
                // with another productType sets nothing.
                for (int i=0;i<exceptionReportAdapter.getDataList().size();i++){
                 SingleOrAllExceptionBean exceptionBean=exceptionReportAdapter.getDataList().get(i);
                 if ("20".equals(exceptionBean.modelType)){
                     if (exceptionBean.productType==2){
                         productId=exceptionBean.productId;
                     }else if (exceptionBean.productType==1){
                         oProductId=exceptionBean.productId;
                     }
                 } else {
                     phsicalProduct=exceptionBean.productId;
                 }
                }
                // Every row with isZhanKai true starts one activity, so two such rows start two
                // screens in list order. Type "20"/2 opens PushOrderActivity with productId first
                // and title flag 1. Type "20"/1 swaps the two ids, adds workNo and uses title flag
                // 2. Any other row with isZhanKai true, including a type "20" row with another
                // productType, opens the physical goods screen with phsicalProduct.
                for (int i=0;i<exceptionReportAdapter.getDataList().size();i++){
                    SingleOrAllExceptionBean exceptionBean=exceptionReportAdapter.getDataList().get(i);
                    if (exceptionBean.modelType.equals("20")&&exceptionBean.productType==2&&exceptionBean.isZhanKai){
                        startActivity(new Intent(getActivity(), PushOrderActivity.class).
                                putExtra("PROCULTID",productId).
                                putExtra("OTHER_PROCULTID",oProductId)
                                .putExtra("WHERE_FROM",6)
                                .putExtra("ABNORBEAN",abnormalCheckResultListBean)
                                .putExtra("INTENT_TITLE",1));
                    }else if (exceptionBean.modelType.equals("20")&&exceptionBean.productType==1&&exceptionBean.isZhanKai){
                        startActivity(new Intent(getActivity(), PushOrderActivity.class).
                                putExtra("PROCULTID",oProductId).
                                putExtra("OTHER_PROCULTID",productId)
                                .putExtra("WHERE_FROM",6)
                                .putExtra("KEY_SELECT_WHAT",reportDetailsBean.workNo)
                                .putExtra("ABNORBEAN",abnormalCheckResultListBean)
                                .putExtra("INTENT_TITLE",2));
                    }
                    else  if (exceptionBean.isZhanKai){
                        startActivity(new Intent(getActivity(), PushPhysicalGoodsActivity.class).
                                putExtra("KEY_PRODUCTID", phsicalProduct));
                    }
                }

                break;
        }
    }

    private void showCouponDialog() {
        // Data and the click callback are set only on first creation; later calls just show the
        // same instance.
        if (customCoupDialog == null) {
            customCoupDialog = new CustomCoupDialog(Objects.requireNonNull(getActivity()));
            customCoupDialog.setData(validCouponBean);
            customCoupDialog.setOnTextGetClick(new CustomCoupDialog.onTextGetClick() {
                @Override
                public void onTextClick() {
                    // The claim request's answer arrives in showAllCoupon, which dismisses this
                    // dialog.
                    mPresenter.getAllCoupon("");
                }

                @Override
                public void onIemTextClick(int pos) {

                }
            });
        }
        customCoupDialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // Each check asks VdsAgent whether the dialog's show call matches one candidate type; the
        // tracked flag stops after the first match, so at most one report is made per show.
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
    public void showPhoneProduct(List<SingleOrAllExceptionBean> singleOrAllExceptionBean) {
        // On a null or empty list the existing adapter is kept, which is still null on first load,
        // so text_buy then does nothing.
        if (singleOrAllExceptionBean==null||singleOrAllExceptionBean.size()<=0){
            return;
        }
        // Only type "20" rows trigger coupon requests. For productType 2 a single-price request is
        // made; for productType 1 the row's isZhanKai is set true before the adapter is built, and
        // a coupon request is made. Answers go to showCanUseCouponSigle and showCanUseCoupon
        // respectively.
        for (int i=0;i<singleOrAllExceptionBean.size();i++){
            if (singleOrAllExceptionBean.get(i).modelType.equals("20")){
                if (singleOrAllExceptionBean.get(i).productType==2){
                    mPresenter.getCanUseCouponSingle(singleOrAllExceptionBean.get(i).productId);
                }else if (singleOrAllExceptionBean.get(i).productType==1){
                    singleOrAllExceptionBean.get(i).isZhanKai=true;
                    mPresenter.getCanUseCoupon(singleOrAllExceptionBean.get(i).productId);
                }
            }
        }
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each call replaces the adapter, so the reload from showAllCoupon rebuilds the list from
        // the new data.
        exceptionReportAdapter=new ExceptionReportAdapter(singleOrAllExceptionBean,getActivity());
        recycleView.setAdapter(exceptionReportAdapter);
        recycleView.setNestedScrollingEnabled(false);
        // Row taps open the goods details screen with that row's product id plus the report's
        // workNo and checkUnitCode.
        exceptionReportAdapter.setOnItemClickListener((data, position) ->{
            SingleOrAllExceptionBean bean= (SingleOrAllExceptionBean) data;
            startActivity(new Intent(getActivity(), PhysicalGoodsListDetailsActivity.class).
                    putExtra("PRODUCTID",bean.productId).
                    putExtra("KEY_WORKNO", reportDetailsBean.workNo).
                    putExtra("KEY_CHECKUNITCODE", reportDetailsBean.checkUnitCode));
        });
    }

    @Override
    public void showValiedCoupon(ValidCouponBean validCouponBean) {
        this.validCouponBean = validCouponBean;
        // Showing the button is what makes the coupon dialog reachable; showUnValiedCoupon and
        // showAllCoupon hide it again.
        flaotBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnValiedCoupon() {
        flaotBtn.setVisibility(View.GONE);
    }

    @Override
    public void showAllCoupon() {
        // The dialog exists only if the floating button was tapped before the claim request
        // finished.
        if (customCoupDialog != null) {
            customCoupDialog.removeAllPos();
            customCoupDialog.dismiss();
        }
        flaotBtn.setVisibility(View.GONE);
        // After claiming, products are requested again, and showPhoneProduct then re-requests
        // coupon prices for them.
        mPresenter.getPhoneProduct(abnormalCheckResultListBean.checkIndexName, abnormalCheckResultListBean.resultValue);

    }

    @Override
    public void showCanUseCoupon(List<OrderCouponBean> orderCouponBean) {
        // Only the first entry of the list is used, and only when usable (the usable ones come first).
        if (orderCouponBean.get(0).checkUse == 1) {
            exceptionReportAdapter.setAllCouponPrice(orderCouponBean.get(0));
        }
    }

    @Override
    public void showCanUseCouponSigle(List<OrderCouponBean> orderCouponBean) {
        // Same rule as showCanUseCoupon, but the coupon is applied as the single-product price.
        if (orderCouponBean.get(0).checkUse == 1) {
            exceptionReportAdapter.setAllCouponSinglePrice(orderCouponBean.get(0));
        }
    }

    @Override
    public void setPresenter(SpecialOrderContract.IExceptionReportPresenter presenter) {
        this.mPresenter = presenter;
    }
}
