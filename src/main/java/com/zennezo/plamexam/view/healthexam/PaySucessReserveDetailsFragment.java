/*
 * Shows the details of a health-exam booking after payment and lets the user go on from it.
 * onCreateView inflates and binds the layout, reads the booking ids and a display mode from the
 * host activity's intent, and asks the presenter for details. The presenter answers through
 * showExamReserveDetails, which fills the text views, stores the bean and pops up a success
 * dialog. Clicks on four views go to onViewClicked, which either opens a confirmation dialog or
 * starts another screen carrying the stored bean. Leaving by the back icon, or by confirming that
 * dialog, posts a string event on RxBus before finishing the activity.
 */
package com.zennezo.plamexam.view.healthexam;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.companyappointment.HorRecycleListAdapter;
import com.zennezo.plamexam.view.companyappointment.PhysicalIncreaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaySucessReserveDetailsFragment extends AbstractView
        implements PhysicalContract.IPaySucessReserveDetailsView{
    private View mRootView;
    /**
     * Set through setPresenter; it must be set before onCreateView runs, because onCreateView
     * calls it directly with no null check.
     */
    private PhysicalContract.IPaySucessReserveDetailsPresenter mPresenter;
    @Bind(R.id.recycle_view1)
    RecyclerView recycleView1;
    @Bind(R.id.text_increase_status)
    TextView textIncreaseStatus;
    @Bind(R.id.text_increase_number)
    TextView textIncreaseNumber;
    @Bind(R.id.text_increase_person_name)
    TextView textIncreasePersonName;
    @Bind(R.id.text_increase_sex)
    TextView textIncreaseSex;
    @Bind(R.id.text_increase_person_number)
    TextView textIncreasePersonNumber;
    @Bind(R.id.text_increase_hosp)
    TextView textIncreaseHosp;
    @Bind(R.id.text_increase_address)
    TextView textIncreaseAddress;
    @Bind(R.id.text_increase_name)
    TextView textIncreaseName;
    @Bind(R.id.text_increase_time)
    TextView textIncreaseTime;
    @Bind(R.id.text_increase_type)
    TextView textIncreaseType;
    @Bind(R.id.linear_physical)
    LinearLayout linearPhysical;
    @Bind(R.id.text_apply)
    TextView textApply;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    /**
     * Read from the intent extra KEY_ISSHOW with default 0. A value of 0 shows the step bar and
     * apply button, 1 hides the apply button, and any other value leaves both as the layout
     * defines them.
     */
    private int isShow;//0：是否显示布局（从哪个页面跳转过来）
    /**
     * Null until the first showExamReserveDetails call; the click handlers pass it on as it stands
     * at the moment of the click.
     */
    private ExamReserveDetailsBean examReserveDetailsBean;
    @Bind(R.id.rLayout)
    FrameLayout rLayout;
    @Bind(R.id.text_increase_company)
    TextView textIncreaseCompany;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return this.mRootView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_pay_sucess_reserve_details, container, false);
        setCustomerTitle(mRootView, "体检详情");
        // Binding has to follow inflation, since it looks views up in mRootView, and it has to
        // come before every use of the view fields below.
        ButterKnife.bind(this, mRootView);
        // Both ids are passed unchanged to the presenter; requireNonNull fails at once if the
        // fragment is not attached to an activity.
        String guid_group_reservation = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("GUIDGROUPRESERVATION");
        String code_depart = getActivity().getIntent().getStringExtra("KEY_DEPARTCODE");
        isShow = getActivity().getIntent().getIntExtra("KEY_ISSHOW",0);
        //是否显示布局
        if (isShow == 0){
            // Mode 0 shows a horizontal four-step bar and highlights index 3, the last step, which
            // marks confirming the booking as the current stage.
            recycleView1.setVisibility(View.VISIBLE);
            textApply.setVisibility(View.VISIBLE);
            recycleView1.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            List<String> listStr = new ArrayList<>();
            listStr.add("查看检查项");
            listStr.add("购买加项");
            listStr.add("预约时间");
            listStr.add("确认预约信息");
            HorRecycleListAdapter adapter = new HorRecycleListAdapter(listStr,getActivity());
            recycleView1.setAdapter(adapter);
            adapter.SelectPosColor(3);
            // The scroll is posted so that it runs after the RecyclerView has had a layout pass
            // with the adapter just set.
            recycleView1.post(() -> {
                recycleView1.smoothScrollToPosition(3);
            });
            textApply.setVisibility(View.VISIBLE);
        }else if (isShow == 1){
            textApply.setVisibility(View.GONE);
        }
        // The result comes back later through showExamReserveDetails, not as a return value.
        mPresenter.getExamReserveDetails(guid_group_reservation,code_depart);
        // The back icon posts the same finish event as leaveOrQuite and then closes the host
        // activity.
        imgActionbarLeft.setOnClickListener(v -> {
            RxBus.shareInstance().postRxParam("EXAMRESERVEDETAILSTAGFINISH_L");
            Objects.requireNonNull(getActivity()).finish();
        });
        return mRootView;
    }
    /**
     * Posts the finish event without closing the activity, leaving that to the caller.
     */
    public void leaveOrQuite() {
        RxBus.shareInstance().postRxParam("EXAMRESERVEDETAILSTAGFINISH_L");
    }
    public static PaySucessReserveDetailsFragment newInstance() {
        return new PaySucessReserveDetailsFragment();
    }


    @Override
    public void showExamReserveDetails(ExamReserveDetailsBean reserveDetailsBean) {
        this.examReserveDetailsBean = reserveDetailsBean;
        switch (reserveDetailsBean.examedInt){
            case 0:
                textIncreaseStatus.setText("待体检");
                break;
            case 1:
                textIncreaseStatus.setText("已完成");
                break;
            case 2:
                textIncreaseStatus.setText("已过期");
                break;
                default:
                    textIncreaseStatus.setText("待预约");
                    break;
        }
        textIncreaseNumber.setText(reserveDetailsBean.reserNo);
        textIncreasePersonName.setText(reserveDetailsBean.name);
        // sex may arrive as a String, which is shown as is, or as an Integer, where 1 shows male
        // and any other number shows female. A value of another type, or null, leaves the previous
        // text in place.
        if (reserveDetailsBean.sex instanceof String){
            String sex = (String) reserveDetailsBean.sex;
            textIncreaseSex.setText(sex);
        }else if (reserveDetailsBean.sex instanceof Integer){
            int sex = (int) reserveDetailsBean.sex;
            if (sex == 1){
                textIncreaseSex.setText("男");
            }else {
                textIncreaseSex.setText("女");
            }
        }
        textIncreasePersonNumber.setText(reserveDetailsBean.idcardStr);
        textIncreaseHosp.setText(reserveDetailsBean.institutionName);
        textIncreaseAddress.setText(reserveDetailsBean.institutionAddr);
        textIncreaseName.setText(reserveDetailsBean.examPackageName);
        textIncreaseTime.setText(reserveDetailsBean.checkDate);
        textIncreaseCompany.setText(reserveDetailsBean.companyName);
        //whetherAddition == 0, 显示购买加项,反之显示查看加项
        if (reserveDetailsBean.whetherAddition == 0){
            if (reserveDetailsBean.examedInt != 2 && reserveDetailsBean.examedInt != 1){
                linearPhysical.setVisibility(View.VISIBLE);
                textIncreaseType.setText("购买加项");
            }else {
                linearPhysical.setVisibility(View.GONE);
            }
        } else {
            textIncreaseType.setText("查看加项");
        }
        // The success dialog opens on every call, so a second delivery of details shows it again.
        showSucessDialog();
    }

    /**
     * All three dialog callbacks are empty, so nothing chosen in this dialog leads to any further
     * action here.
     */
    private void showSucessDialog() {
        VersionDialog versionDialog = new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogMiddleListener() {

            }

            @Override
            public void onDialogConfirmListener() {

            }

            @Override
            public void onDialogCancelListener() {

            }
        }).setTitle("温馨提示").setSubtitle("预约购买成功")
                .setSubTitleSizeOrColor(16, ContextCompat.getColor(Objects.requireNonNull(getActivity()),R.color.color_six3));
        versionDialog.show();
        //GrowingIO 埋点
        boolean tracked = false;
        // The tracked flag stops these checks at the first type that matches, so at most one
        // VdsAgent report runs for each show call.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) versionDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) versionDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) versionDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) versionDialog);
        }

    }

    /**
     * Left empty, so a network error shows no retry layer on this screen.
     */
    @Override
    public void showRetryLayer(boolean isNetError) {

    }

    @Override
    public void setPresenter(PhysicalContract.IPaySucessReserveDetailsPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the binder's unbind once the view is gone; the
        // fields must not be used after this point.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.text_apply, R.id.text_increase_address,R.id.text_increase_name, R.id.text_increase_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_apply:
                showCenterDialog();
                break;
            case R.id.text_increase_address:
                startActivity(new Intent(getActivity(), ExamReserveInfoActivity.class)
                        .putExtra("BEAN",examReserveDetailsBean));
                break;
            case R.id.text_increase_name:
                //跳转界面 KEY_OTHER_BEAN
                startActivity(new Intent(getActivity(), PhysicalListActivity.class)
                        .putExtra("KEY_OTHER_BEAN",examReserveDetailsBean));
                break;
            case R.id.text_increase_type:
               startActivity(new Intent(getActivity(), PhysicalIncreaseActivity.class)
                       .putExtra("OTHER_BEAN",examReserveDetailsBean));
                break;
        }
    }

    /**
     * The red span starts at index 7, the length of the text before the date: four characters, a
     * newline and two more. It ends right after the date, so a 10-character checkDate is coloured
     * over indices 7 to 17.
     */
    private void showCenterDialog() {
        SpannableString spannableStringTwo ;
        if (examReserveDetailsBean != null) {
            spannableStringTwo = new SpannableString("预约成功\n请在" + examReserveDetailsBean.checkDate + "到体检中心检查");
            spannableStringTwo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_red_62)), 7,
                    examReserveDetailsBean.checkDate.length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            // With no bean yet, the message leaves out the date and the span runs from 0 to 0, so
            // it colours nothing.
            spannableStringTwo = new SpannableString("预约成功\n请在到体检中心检查");
            spannableStringTwo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_red_62)), 0,
                    0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        VersionDialog versionDialog = new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogMiddleListener() {

            }

            @Override
            public void onDialogConfirmListener() {
                RxBus.shareInstance().postRxParam("EXAMRESERVEDETAILSTAGFINISH_L");
                Objects.requireNonNull(getActivity()).finish();
            }

            @Override
            public void onDialogCancelListener() {

            }
        }).setTitle("温馨提示")
                .setSubTitleSizeOrColor(16, ContextCompat.getColor(getActivity(),R.color.color_six6))
                .setSubtitle(spannableStringTwo);
        // Outside touches are disabled and setCanCancel(false) is applied as well; the confirm
        // callback posts the finish event and then closes the host activity.
        versionDialog.setCanceledOnTouchOutside(false);
        versionDialog.setCanCancel(false);
        versionDialog.show();
        //GrowingIO 埋点
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) versionDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) versionDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) versionDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) versionDialog);
        }

    }
}
