/*
 * Shows one health-exam appointment and lets the user book it or pick a new date. onCreateView
 * reads ORDER_ID from the host activity's intent and asks the presenter for details. The
 * presenter's answer reaches showExamReserveDetail, which stores the bean and status, redraws the
 * screen and then requests the bookable times that the date picker uses. Status 15 turns the
 * personal fields into inputs and shows an apply button. Status 18 keeps them read-only but allows
 * a new date. A successful save or date update posts refresh events, shows a notice and reloads
 * the details, which redraws the screen again.
 */
package com.zennezo.plamexam.view.healthexam;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppointmentTimeBean;
import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.bean.ExamSingleDetailBean;
import com.zennezo.plamexam.common.CustomNewCalendar;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.SettingsDialog;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.contract.ExamSingleContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 体检详情
 */

public class ExamSingleDetailFragment extends AbstractView implements ExamSingleContract.IExamSingleDetailView {

    @Bind(R.id.text_status)
    TextView textStatus;
    /**
     * Each BarShow/BarEdit pair holds a read-only line and an input line for the same datum;
     * initView makes exactly one of each pair visible, depending on the status.
     */
    @Bind(R.id.person_name_bar_show)
    LinearLayout persoNameBarShow;
    @Bind(R.id.person_name_bar_edit)
    LinearLayout persoNameBarEdit;
    @Bind(R.id.text_person_name)
    TextView textPersonName;
    @Bind(R.id.edit_person_name)
    EditTextWithDel editPersonName;
    @Bind(R.id.sex_bar_show)
    LinearLayout sexBarShow;
    @Bind(R.id.sex_bar_edit)
    LinearLayout sexBarEdit;
    @Bind(R.id.text_sex)
    TextView textSex;
    /**
     * cbBoy and cbGirl are kept mutually exclusive by initCheckListener; on apply, cbBoy checked
     * yields sex code 1 and anything else yields 2.
     */
    @Bind(R.id.cb_boy)
    CheckBox cbBoy;
    @Bind(R.id.cb_girl)
    CheckBox cbGirl;

    @Bind(R.id.phone_bar_show)
    LinearLayout phoneBarShow;
    @Bind(R.id.phone_bar_edit)
    LinearLayout phoneBarEdit;
    @Bind(R.id.text_phone_number)
    TextView textPhoneNumber;
    @Bind(R.id.edit_phone_number)
    EditTextWithDel editPhoneNumber;
    @Bind(R.id.IDCard_bar_show)
    LinearLayout IDCardBarShow;
    @Bind(R.id.IDCard_bar_edit)
    LinearLayout IDCardBarEdit;
    @Bind(R.id.text_IDCard_number)
    TextView textIDCardNumber;
    @Bind(R.id.edit_IDCard_number)
    EditTextWithDel editIDCardNumber;
    @Bind(R.id.appointment_time_bar_show)
    LinearLayout appointmentTimeBarShow;
    @Bind(R.id.appointment_time_wrap)
    LinearLayout appointmentTimeWrap;
    /**
     * Besides displaying the date, this text is what onViewClicked sends as the appointment time,
     * so a date picked in the dialog only reaches the presenter through it.
     */
    @Bind(R.id.text_appointment_time_show)
    TextView textAppointmentTimeShow;
    @Bind(R.id.appointment_time_tip)
    TextView appointmentTimeTip;
    @Bind(R.id.time_next)
    ImageView timeNext;
    @Bind(R.id.text_hosp)
    TextView textHosp;
    @Bind(R.id.text_address)
    TextView textAddress;
    @Bind(R.id.text_item_name)
    TextView textItemName;
    @Bind(R.id.text_apply)
    TextView textApply;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;

    private View mRootView;
    /**
     * Used directly in onCreateView, so setPresenter must be called before the view is created.
     */
    private ExamSingleContract.IExamSingleDetailPresenter mPresenter;

    /**
     * couponDialog and timeDialogView are created together on the first date-picker open and
     * reused afterwards.
     */
    private CouponDialog couponDialog;
    private View timeDialogView;
    private VersionDialog versionDialog;

    /**
     * Null until the first showExamReserveDetail; the onViewClicked branches dereference it, so
     * they assume the details have loaded.
     */
    private ExamSingleDetailBean examSingleDetailBean;
    private List<AppointmentTimeBean> daPhysicalTimeBean;
    /**
     * Copy of appointmentStatus. It stays 0 until details arrive, so before then the back arrow
     * finishes straight away and the date picker and apply branches do nothing.
     */
    private int orderStatus;
    private String orderId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching (false), because the fragment framework adds
        // the returned view to the container itself.
        mRootView = inflater.inflate(R.layout.exam_single_detail_frag, container, false);
        ButterKnife.bind(this, mRootView);

        setCustomerTitle(mRootView,"体检详情");
        // The back arrow asks for confirmation only while the order is still open to booking (15)
        // or re-dating (18); any other status leaves at once.
        imgActionbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderStatus==15||orderStatus==18){
                    ShowPleasedialog();
                }else {
                    getActivity().finish();
                }
            }
        });

        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // presenter unchanged.
        orderId = getActivity().getIntent().getStringExtra("ORDER_ID");
        // Starts the load chain: detail → showExamReserveDetail → getReserveTime →
        // showReserveTime.
        mPresenter.getExamReserveDetail(orderId);
        return mRootView;
    }

    public static ExamSingleDetailFragment newInstance() {
        return new ExamSingleDetailFragment();
    }

    @Override
    public void showExamReserveDetail(ExamSingleDetailBean mData) {
        examSingleDetailBean=mData;
        // orderStatus is set before initView because initView and its helpers branch on it.
        orderStatus=examSingleDetailBean.appointmentStatus;
        initView();

        // Bookable times are fetched per institution only after the details supply
        // institutionCode.
        mPresenter.getReserveTime(examSingleDetailBean.institutionCode);
    }

    @Override
    public void saveExamReserveSucc(Object mData) {
        // Reloading the details afterwards re-runs initView, so the screen switches to the
        // read-only layout that suits the new status.
        ShowSuccDialog();
        mPresenter.getExamReserveDetail(orderId);
    }

    @Override
    public void showError(boolean isError) {
        if (isError) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void showReserveTime(List<AppointmentTimeBean> mData) {
        // Only stores the list; nothing is redrawn. ShowTimeDialog reads it when the picker is
        // opened, so it may still be unset if the user opens the picker first.
        daPhysicalTimeBean=mData;
    }

    @Override
    public void updateExamAppointmentTimeSucc(Object mData) {
        ShowSuccDialog();
        mPresenter.getExamReserveDetail(orderId);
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
    public void onDestroyView() {
        // Pending presenter requests are cancelled before unbind clears the view fields that their
        // callbacks would write to.
        super.onDestroyView();
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void setPresenter(ExamSingleContract.IExamSingleDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Called on every detail load, so each branch sets the visibility of every toggled view
     * explicitly, not just the ones that differ from the layout defaults.
     */
    private void initView() {
        //根据状态赋值
        doStatusString(examSingleDetailBean.appointmentStatus);
        // Status 15 (labelled 待预约 in doStatusString): the inputs are shown, the name input gets
        // focus, and the date tip is shown instead of a date until one is picked.
        if (orderStatus==15){//待预约
            persoNameBarShow.setVisibility(View.GONE);
            persoNameBarEdit.setVisibility(View.VISIBLE);
            editPersonName.requestFocus();
            sexBarShow.setVisibility(View.GONE);
            sexBarEdit.setVisibility(View.VISIBLE);
            phoneBarShow.setVisibility(View.GONE);
            phoneBarEdit.setVisibility(View.VISIBLE);
            IDCardBarShow.setVisibility(View.GONE);
            IDCardBarEdit.setVisibility(View.VISIBLE);
            textAppointmentTimeShow.setVisibility(View.GONE);
            appointmentTimeTip.setVisibility(View.VISIBLE);
            textHosp.setText(examSingleDetailBean.institutionName);
            textAddress.setText(examSingleDetailBean.institutionAddr);
            textItemName.setText(examSingleDetailBean.productName);
            textApply.setVisibility(View.VISIBLE);
        }else {
            persoNameBarShow.setVisibility(View.VISIBLE);
            textPersonName.setText(examSingleDetailBean.name);
            textPersonName.setText(examSingleDetailBean.name);
            persoNameBarEdit.setVisibility(View.GONE);
            sexBarShow.setVisibility(View.VISIBLE);
            textSex.setText(sexIntToString(examSingleDetailBean.sex));
            sexBarEdit.setVisibility(View.GONE);
            phoneBarShow.setVisibility(View.VISIBLE);
            textPhoneNumber.setText(examSingleDetailBean.mobile);
            phoneBarEdit.setVisibility(View.GONE);
            IDCardBarShow.setVisibility(View.VISIBLE);
            textIDCardNumber.setText(examSingleDetailBean.idCard);
            IDCardBarEdit.setVisibility(View.GONE);
            textAppointmentTimeShow.setVisibility(View.VISIBLE);
            // Any exception from converting or formatting appointmentTime is swallowed, leaving
            // the date text as it was; a valid value shows as, for example, 2020-03-05.
            try {
                long time=new Long(examSingleDetailBean.appointmentTime);
                textAppointmentTimeShow.setText(DateUtil.dateFormat(time,"yyyy-MM-dd"));
            }catch (Exception ignored){
            }

            appointmentTimeTip.setVisibility(View.GONE);
            textHosp.setText(examSingleDetailBean.institutionName);
            textAddress.setText(examSingleDetailBean.institutionAddr);
            textItemName.setText(examSingleDetailBean.productName);
            textApply.setVisibility(View.GONE);

            // Status 18 (预约拒绝) reopens the tip with a change-date message and brings back the
            // apply button, which onViewClicked then routes to the date update.
            if (orderStatus == 18) {//预约拒绝
                appointmentTimeTip.setVisibility(View.VISIBLE);
                appointmentTimeTip.setText("选择时间不可约，请修改");
                textApply.setVisibility(View.VISIBLE);
            }
        }
        // Reinstalled on each load; setting a listener replaces the one from the previous load.
        initCheckListener();
    }

    private void initCheckListener() {
        // A CompoundButton only fires when its state actually changes, so the two listeners do not
        // loop. For example, checking boy unchecks girl; girl's listener then sets boy to true,
        // which is already true, so nothing more fires. Unchecking the checked box checks the
        // other one, so the user cannot end up with neither checked.
        cbBoy.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                cbGirl.setChecked(false);
            }else {
                cbGirl.setChecked(true);
            }
        });

        cbGirl.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                cbBoy.setChecked(false);
            }else {
                cbBoy.setChecked(true);
            }
        });
    }

    @OnClick({R.id.appointment_time_wrap, R.id.exam_ins,R.id.institution_address,R.id.text_apply,R.id.exam_taocan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appointment_time_wrap://预约时间
                // The date picker opens only in status 15 or 18; in other statuses the click is
                // ignored.
                if (orderStatus==15||orderStatus==18) {
                    ShowTimeDialog();
                }
                break;
            case R.id.exam_ins://机构简介
                // The introduction page URL is SysConfig's HOME_DEPART prefix with institutionCode
                // appended.
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 20)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.HOME_DEPART + examSingleDetailBean.institutionCode)
                );
                break;
            case R.id.exam_taocan://套餐
                startActivity(new Intent(getActivity(), ExamItemActivity.class).putExtra("PRODUCT_DESC",examSingleDetailBean.productDesc));
                break;
            case R.id.institution_address://机构地址
                // A fresh ExamReserveDetailsBean carries only the institution code and coordinates
                // to the address screen; its other fields are left at their defaults.
                ExamReserveDetailsBean bean= new ExamReserveDetailsBean();
                bean.institutionCode =examSingleDetailBean.institutionCode;
                bean.latitude =examSingleDetailBean.latitude;
                bean.longitude =examSingleDetailBean.longitude;
                startActivity(new Intent(getActivity(), ExamReserveInfoActivity.class).putExtra("BEAN", bean));
                break;
            case R.id.text_apply://中间按钮
                // Read from the displayed text, so it holds whatever initView or the date picker
                // last wrote there.
                String appointTime =textAppointmentTimeShow.getText().toString();
                if (orderStatus==15) {//预约申请
                    int sex;
                    if (cbBoy.isChecked()) {
                        sex=1;
                    } else {
                        sex=2;
                    }

                    String name=editPersonName.getText().toString();
                    String mobile=editPhoneNumber.getText().toString();
                    String idNo=editIDCardNumber.getText().toString();
                    String reserveId=examSingleDetailBean.examReserveId;

                    // Checks run in order: name, mobile, ID number, then date. Only the first
                    // failure is toasted, and saveExamReserve is called only when all four pass.
                    if (TextUtils.isEmpty(name)){
                        ToastUtils.showToast("姓名不能为空。");
                    }else if (!StringUtil.isMobile(mobile)) {
                        ToastUtils.showToast("电话号码不规范，请检查。");
                    } else if (!StringUtil.IspersonIdValidation(idNo)) {
                        ToastUtils.showToast("身份证号不规范");
                    }else if (appointTime.contains("请预约")) {
                        ToastUtils.showToast("请设置预约时间");
                    }else {
                        mPresenter.saveExamReserve(appointTime,idNo,mobile,name,sex,reserveId);
                    }

                }else if (orderStatus == 18) {//预约拒绝
                    // A re-dating sends only the order id and the displayed date, with no field
                    // checks.
                    mPresenter.updateExamAppointmentTime(orderId,appointTime);
                }
            // The text_apply branch has no break and falls into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * 状态赋值
     * @param status
     */
    private void doStatusString(int status) {
        // Statuses 15–18 use the color_red_62 colour, 10 uses color_six9, and any other value,
        // including 0 or an unknown code, is shown as 已过期 in color_six9.
        if (status == 15) {
            textStatus.setText("待预约");
            textStatus.setTextColor(getActivity().getResources().getColor(R.color.color_red_62));
        } else if (status == 16) {
            textStatus.setText("预约待审核");
            textStatus.setTextColor(getActivity().getResources().getColor(R.color.color_red_62));
        } else if (status == 17) {
            textStatus.setText("预约成功");
            textStatus.setTextColor(getActivity().getResources().getColor(R.color.color_red_62));
        } else if (status == 18) {
            textStatus.setText("预约拒绝");
            textStatus.setTextColor(getActivity().getResources().getColor(R.color.color_red_62));
        } else if (status == 10) {
            textStatus.setText("已到检");
            textStatus.setTextColor(getActivity().getResources().getColor(R.color.color_six9));
        } else {
            textStatus.setText("已过期");
            textStatus.setTextColor(getActivity().getResources().getColor(R.color.color_six9));
        }
    }

    private void ShowTimeDialog() {
        // The picker view and dialog are built once and kept, so later opens reuse the same
        // calendar.
        if (couponDialog == null) {
            timeDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.company_date_frag2, null);
            couponDialog = new CouponDialog(getActivity(), timeDialogView);
        }
        View view = timeDialogView;
        CustomNewCalendar calendar = (CustomNewCalendar) view.findViewById(R.id.company_calendar);
        // The calendar is refilled with the latest bookable times every time the picker opens, so
        // a reload of times shows up on the next open.
        calendar.PagerToSelect(0, daPhysicalTimeBean, null);
        // The listener is replaced on each open. Picking a date hides the tip, writes the date as
        // yyyy-MM-dd into the text that apply reads, and closes the dialog.
        calendar.setListener(new CustomNewCalendar.NewCalendarListener() {
            @Override
            public void calendarLisener(Date date) {
                appointmentTimeTip.setVisibility(View.GONE);
                textAppointmentTimeShow.setVisibility(View.VISIBLE);
                textAppointmentTimeShow.setText(DateUtil.date2Str(date,"yyyy-MM-dd"));
                if (couponDialog!=null){
                    couponDialog.dismiss();
                }
            }
        });
        couponDialog.show();
    }

    private void ShowSuccDialog() {
        // Three RxBus tags are posted before the notice is shown, so other screens listening for
        // them can refresh after the save or update.
        RxBus.shareInstance().postRxParam("EXAMSINGLETAGSTATUS_CHANGE");
        RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_DETAILS");
        RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST");

        // Built once with no-op button callbacks and reused; title and subtitle are set again on
        // each show.
        if (versionDialog == null) {
            versionDialog = new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
                @Override
                public void onDialogConfirmListener() {
                }

                @Override
                public void onDialogMiddleListener() {
                }

                @Override
                public void onDialogCancelListener() {

                }
            });
            // The notice is set so that it cannot be cancelled, and touches outside it do not
            // close it.
            versionDialog.setCanCancel(false);
            versionDialog.setCanceledOnTouchOutside(false);
        }
        versionDialog.setTitle("温馨提示")
                .setSubtitle("体检预约待医院审核中～")
                .show();
    }

    /**
     * 离开该界面时的提示
     */
    public void ShowPleasedialog() {
        // A new confirmation dialog is built on every call. Confirm finishes the host activity,
        // while cancel does nothing and leaves the user on the screen.
        SettingsDialog dialog = new SettingsDialog(getActivity(), new SettingsDialog.OnDialogListener() {

            @Override
            public void OnDialogConfirmListener() {
                Objects.requireNonNull(getActivity()).finish();
            }

            @Override
            public void OnDialogCancelListener() {

            }

        });
        dialog.setContentText("确定离开本次预约体检")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.color_six6))
                .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.color_red_62))
                .setContentTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9))
                .show();
    }

    /**
     * Only 1 maps to 男; every other value, including 0 and 2, maps to 女.
     */
    private String sexIntToString(int intSex) {
        String sex;
        if (intSex==1){
            sex="男";
        }else {
            sex="女";
        }
        return sex;
    }
}
