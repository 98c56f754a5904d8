/*
 * Collects the examinee's name, ID number, phone, sex, marital status and relation for one order,
 * checks them against the package rules and, when they fit, opens ExamDateActivity with an
 * ExamReserveRequestBean. onCreateView reads the order id, asks the presenter for the rules, which
 * come back through setRules, and registers for the RxBus tag whose arrival finishes the activity.
 * Next does nothing until the rules have arrived. The relation text is picked from a bottom sheet
 * that is built on first use and reused after that.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ExamReserveRequestBean;
import com.zennezo.plamexam.bean.PhysicalRulesBean;
import com.zennezo.plamexam.common.ClickLinearLayout;
import com.zennezo.plamexam.common.MyBottomSheetDialog;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约体检
 */
public class ExamReserveFragment extends AbstractView implements PhysicalContract.PhysicalYuYueView, ClickLinearLayout.OnClickListener {
    private View mRootView;
    /**
     * Supplied through setPresenter, which must happen before onCreateView because that method
     * calls getRules on it.
     */
    private PhysicalContract.IPhysicalYuYuePresenter mPresenter;
    //0:男, 1:女已婚, 2:女未婚
    private int SelectType = -1;
    /**
     * Null until the presenter calls setRules. Its Crowds list decides which sex and marital
     * combinations may reserve.
     */
    private PhysicalRulesBean mRulesBean;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Bind(R.id.btnPrev)
    ClickLinearLayout btnPrev;
    @Bind(R.id.btnNext)
    ClickLinearLayout btnNext;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_person_number)
    EditText editPersonNumber;
    @Bind(R.id.edit_person_phone)
    EditText editPersonPhone;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.radio_group_sex)
    RadioGroup radioGroupSex;
    @Bind(R.id.man_radiobutton)
    RadioButton manRadiobutton;
    @Bind(R.id.woman_radiobutton)
    RadioButton womanRadiobutton;
    @Bind(R.id.yes_radiobutton)
    RadioButton yesRadiobutton;
    @Bind(R.id.no_radiobutton)
    RadioButton noRadiobutton;
    @Bind(R.id.text_guanxi)
    TextView textGuanxi;
    @Bind(R.id.linear_guanxi)
    LinearLayout linearGuanxi;
    /**
     * Read from the arguments in onCreateView and copied into every request built when Next is
     * tapped.
     */
    private String orderId;

    /**
     * Stores the order id under the key that onCreateView reads back. Creating the fragment any
     * other way leaves getArguments null, and onCreateView then fails.
     */
    public static ExamReserveFragment newInstance(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID_EXAM_RESERVE", orderId);
        ExamReserveFragment module = new ExamReserveFragment();
        module.setArguments(bundle);
        return module;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.exam_reserve_frag, container, false);
        setCustomerTitle(mRootView, "预约体检");
        ButterKnife.bind(this, mRootView);
        orderId = getArguments().getString("ORDERID_EXAM_RESERVE");
        mPresenter.getRules(orderId);
        registerRxBus("EXAMRESERVEYUYUE_SURE");
        InitClickEvent();
        return mRootView;
    }

    /**
     * Prev and Next are ClickLinearLayout views with their own listener interface, so they are
     * wired here rather than through an OnClick binding.
     */
    private void InitClickEvent() {
        btnPrev.setClickListener(this);
        btnNext.setClickListener(this);
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        //预约成功
        String tag = rxParam.getTag();
        // Only the reservation-confirmed tag closes the host activity; other tags are ignored.
        if ("EXAMRESERVEYUYUE_SURE".equals(tag)) {
            getActivity().finish();
        }
    }

    @Override
    public void setPresenter(PhysicalContract.IPhysicalYuYuePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void setRules(PhysicalRulesBean mRulesBean) {
        this.mRulesBean = mRulesBean;
    }

    @Override
    public void toggleRetryLayer(boolean toRetry) {
        if (toRetry) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so the fragment holds no views after its view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btnPrev:
                getActivity().finish();
                break;
            case R.id.btnNext:
                String name = editName.getText().toString();
                String idCard = editPersonNumber.getText().toString();
                String phone = editPersonPhone.getText().toString();
                // Returns quietly while the rules have not arrived, so taps on Next before
                // setRules do nothing.
                if (mRulesBean == null)
                    return;
                List<Integer> rulests = mRulesBean.Crowds;
                int sex = -1;
                int marry = -1;
                // Maps the radio buttons to request codes. A male gives sex 1, marry 1 or 0, and
                // SelectType 0. A married female gives sex 0, marry 1 and SelectType 1. An
                // unmarried female gives sex 0, marry 0 and SelectType 2. With no matching pair,
                // sex and marry stay -1 and SelectType keeps its previous value. The validation
                // below then rejects the input because a sex or marital button is unchecked.
                if (manRadiobutton.isChecked() && (yesRadiobutton.isChecked() || noRadiobutton.isChecked())) {
                    marry = yesRadiobutton.isChecked() ? 1 : 0;
                    SelectType = 0;
                    sex = 1;
                } else if (womanRadiobutton.isChecked() && yesRadiobutton.isChecked()) {
                    SelectType = 1;
                    sex = 0;
                    marry = 1;
                } else if (womanRadiobutton.isChecked() && noRadiobutton.isChecked()) {
                    sex = 0;
                    marry = 0;
                    SelectType = 2;
                }
                ExamReserveRequestBean examRReserveRequestBean = new ExamReserveRequestBean();
                examRReserveRequestBean.OrderId = orderId;
                examRReserveRequestBean.SupplierCode = mRulesBean.SupplierCode;
                examRReserveRequestBean.SupplierName = mRulesBean.SupplierName;
                examRReserveRequestBean.GoodsName = mRulesBean.GoodsName;
                examRReserveRequestBean.WorkTime = mRulesBean.WorkTime;
                examRReserveRequestBean.Address = mRulesBean.Address;
                examRReserveRequestBean.GoodsId = mRulesBean.GoodsId;
                examRReserveRequestBean.ThirdPartId = mRulesBean.ThirdpartGoodsId;
                examRReserveRequestBean.CustomerName = name;
                examRReserveRequestBean.CustomerIDCard = idCard;
                examRReserveRequestBean.CustomerGender = sex;
                examRReserveRequestBean.CustomerMobile = phone;
                examRReserveRequestBean.CustomerMarried = marry;
                // An empty relation text, as before any pick in the bottom sheet, falls back to
                // the first entry of the relation list.
                examRReserveRequestBean.Relation = !TextUtils.isEmpty(textGuanxi.getText().toString()) ? textGuanxi.getText().toString() : "自己";
                //添加验证
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || !StringUtil.IspersonIdValidation(idCard) || TextUtils.isEmpty(phone) || !StringUtil.isMobile(phone) | !(manRadiobutton.isChecked() | womanRadiobutton.isChecked()) | !(yesRadiobutton.isChecked() | noRadiobutton.isChecked())) {
                    ToastUtils.showToast("请填写完整信息或者你填写的信息有误,请检查核实!");
                    return;
                }
                // An empty or missing Crowds list is reported as broken package data before any
                // group check.
                if (rulests == null || rulests.size() <= 0) {
                    ToastUtils.showToast("套餐类型部分出错...");
                    return;
                }
                //所选人群在套餐适用人群内
                if (rulests.contains(SelectType)) {
                    // The chosen group is allowed. The rules and the filled request go to
                    // ExamDateActivity with TYPE 5; nothing is submitted from this screen.
                    startActivity(new Intent(getActivity(), ExamDateActivity.class)
                            .putExtra("PhysicalRulesBean", mRulesBean)
                            .putExtra(ExamDateActivity.TAG, examRReserveRequestBean)
                            .putExtra(ExamDateActivity.TYPE, 5));
                    return;
                }
                // The group is not allowed, so the message names the cause. Because && binds
                // tighter than ||, a male gets the sex message when Crowds lacks 0, and a female
                // gets it when Crowds lacks both 1 and 2. Example: with Crowds [1], an unmarried
                // female gives SelectType 2, which is not in the list. Since 1 is present, this
                // test fails and the marital message below is shown.
                if (!rulests.contains(0) && sex == 1 || sex == 0 && !rulests.contains(1) && !rulests.contains(2)) {
                    ToastUtils.showToast("性别与你购买的体检套餐信息不匹配!");
                    return;
                }
                ToastUtils.showToast("婚否与你购买的体检套餐信息不匹配!");
                break;
            default:
                break;
        }
    }

    /**
     * Created on the first relation tap and kept, so the list, adapter and sheet callback are set
     * up only once per fragment instance.
     */
    private MyBottomSheetDialog sheetDialog = null;

    @OnClick(R.id.linear_guanxi)
    public void onViewClicked() {

        // Rebuilt on each tap, but the adapter and item listener keep the list from the first tap.
        // The entries are identical each time, so the positions still match.
        final List<String> daStrings = new ArrayList<>();
        String[] arrStr = {"自己", "爸爸", "妈妈", "爷爷", "奶奶", "外公",
                "外婆", "岳父", "岳母", "公公", "婆婆", "老公",
                "老婆", "儿子", "女儿", "哥哥", "姐姐", "弟弟",
                "妹妹", "孙子", "孙女", "外孙", "外孙女", "其他"};
        for (int i = 0; i < arrStr.length; i++) {
            daStrings.add(arrStr[i]);
        }
        if (sheetDialog == null) {
            sheetDialog = new MyBottomSheetDialog(getContext());
            View bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_dialog_layout, null);
            sheetDialog.setContentView(bottomView);
            RecyclerView recyclerView = (RecyclerView) bottomView.findViewById(R.id.recycle_view_bootom);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecycleViewSheetAdapter recycleViewSheetAdapter = new RecycleViewSheetAdapter(daStrings);
            recyclerView.setAdapter(recycleViewSheetAdapter);
            // A picked row closes the sheet and writes its text into textGuanxi, which becomes the
            // request's Relation on Next.
            recycleViewSheetAdapter.setOnItemClickListener(new RecycleViewSheetAdapter.OnItemClickListener() {
                @Override
                public void ItemClickListener(int position) {
                    String daString = daStrings.get(position);
                    sheetDialog.dismiss();
                    textGuanxi.setText(daString);
                }
            });
            final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(sheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet));
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // When the sheet is swiped fully down, the dialog is dismissed and the state
                    // is reset to collapsed, so the next show does not open an already hidden
                    // sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        sheetDialog.dismiss();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        }
        sheetDialog.show();
        // Each check asks VdsAgent whether the show call matches one of the listed types. The
        // first match reports the show, and tracked skips the remaining checks, so at most one
        // report is made.
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/MyBottomSheetDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) sheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/MyBottomSheetDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) sheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/MyBottomSheetDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) sheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/MyBottomSheetDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) sheetDialog);
        }
    }
}
