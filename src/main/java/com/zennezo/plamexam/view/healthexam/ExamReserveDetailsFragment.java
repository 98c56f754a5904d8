/*
 * Shows one health-exam booking. The fragment loads the details through the presenter from ids in
 * the hosting activity's intent, fills the bound views when showExamReserveDetails is called back,
 * and opens follow-up screens from four tappable rows. The presenter must be supplied through
 * setPresenter before onCreateView, which starts the first request. Tapping the time of a booking
 * awaiting its exam asks the presenter for open days; showPhysicalTime then sets choosingDate and
 * opens the date picker, and onResume uses that flag to reload once on return. The last shown bean
 * is shared by the click handlers, the date flow and the reload.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zennezo.plamexam.bean.AppointmentDetailsBean;
import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.companyappointment.ChooseDateActivity;
import com.zennezo.plamexam.view.companyappointment.HorRecycleListAdapter;
import com.zennezo.plamexam.view.companyappointment.PhysicalIncreaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 体检详情Fragment
 */

public class ExamReserveDetailsFragment extends AbstractView implements PhysicalContract.IExamReserveDetailsView {

    /**
     * Set only through setPresenter. Every request in this fragment goes through it, and none of
     * them checks it for null.
     */
    private PhysicalContract.IExamReserveDetailsPresenter          mPresenter;
    /**
     * The inflated root, handed to the base class through getRootView.
     */
    private View mRootView;

    /**
     * Bound by the view binder in onCreateView and set back to null by ButterKnife.unbind in
     * onDestroyView; the same holds for the other bound fields.
     */
    @Bind(R.id.text_increase_status)
    TextView textIncreaseStatus;
    @Bind(R.id.text_increase_number)
    TextView    textIncreaseNumber;
    @Bind(R.id.text_increase_person_name)
    TextView    textIncreasePersonName;
    @Bind(R.id.text_increase_sex)
    TextView    textIncreaseSex;
    @Bind(R.id.text_increase_person_number)
    TextView    textIncreasePersonNumber;
    @Bind(R.id.text_increase_hosp)
    TextView    textIncreaseHosp;
    @Bind(R.id.text_increase_address)
    TextView    textIncreaseAddress;
    @Bind(R.id.text_increase_name)
    TextView    textIncreaseName;
    @Bind(R.id.text_increase_time)
    TextView    textIncreaseTime;
    @Bind(R.id.text_increase_type)
    TextView    textIncreaseType;
    @Bind(R.id.recycle_view1)
    RecyclerView recycleView1;
    @Bind(R.id.text_apply)
    TextView     textApply;
    @Bind(R.id.linear_physical)
    LinearLayout linearPhysical;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.text_increase_company)
    TextView  textIncreaseCompany;

    /**
     * The most recent details from the presenter, null until the first showExamReserveDetails
     * call. The click handlers and the date flow read it.
     */
    private ExamReserveDetailsBean examReserveDetailsBean;
    /**
     * The intent's TYPE, read only when loading by reservation id. Values 1, 2 or 3 show the step
     * strip (when isShow is 0); after details arrive, 1 adds the success dialog and 2 the
     * payment-failure toast. It stays 0 on the trade-details path.
     */
    private int                    type;
    /**
     * The intent's KEY_ISSHOW: 0 lets the step strip show, 1 hides the apply button, and any other
     * value changes neither.
     */
    private int isShow;
    /** Set when the date picker opens: the day may be changed there. */
    private boolean choosingDate;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        mRootView = inflater.inflate(R.layout.fragment_exam_reserve_details, group, false);
        ButterKnife.bind(this, mRootView);
        // requireNonNull throws when the fragment is not attached to an activity, and the later
        // getActivity calls rely on this check.
        String guidGroupReservation = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("GUIDGROUPRESERVATION");
        String departCode =getActivity().getIntent().getStringExtra("KEY_DEPARTCODE");
        setCustomerTitle(mRootView, "体检详情");
        // A trade-details id takes priority. When it is present, TYPE and KEY_ISSHOW are not read,
        // type stays 0, and no step strip, dialog or toast appears.
        if(getActivity().getIntent().getStringExtra("KEY_TRADE_DETAILSID") != null){
            String tradeDetailsId = getActivity().getIntent().getStringExtra("KEY_TRADE_DETAILSID");
            mPresenter.getPhysicalDetailsByTradeDetailsId(tradeDetailsId);
        }else {
            type  = getActivity().getIntent().getIntExtra("TYPE", 0);
            isShow = getActivity().getIntent().getIntExtra("KEY_ISSHOW",0);
            // Example: TYPE 1 with KEY_ISSHOW absent gives isShow 0, so the strip shows with its
            // fourth step highlighted, and the success dialog follows the details.
            if ((type == 1||type==2||type==3)&&isShow==0) {
                recycleView1.setVisibility(View.VISIBLE);
                textApply.setVisibility(View.VISIBLE);
                HorRecycleListAdapter adapter;
                recycleView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                List<String> names = new ArrayList<>();
                names.add("查看检查项");
                names.add("购买加项");
                names.add("预约时间");
                names.add("确认预约信息");
                adapter = new HorRecycleListAdapter(names, getActivity());
                recycleView1.setAdapter(adapter);
                // Index 3 selects the last of the four labels.
                adapter.SelectPosColor(3);
                // The scroll is posted so that it runs after the RecyclerView has been laid out
                // with its adapter.
                recycleView1.post(() -> recycleView1.smoothScrollToPosition(3));
            } else if (isShow==1) {
                textApply.setVisibility(View.GONE);
            }
            mPresenter.getExamReserveDetails(guidGroupReservation , departCode);
        }
        return mRootView;
    }

    /**
     * Takes no arguments; everything the fragment needs is read from the hosting activity's intent
     * in onCreateView.
     */
    public static ExamReserveDetailsFragment newInstance() {
        return new ExamReserveDetailsFragment();
    }

    /**
     * Back from the date picker, whichever way these details were opened, they are read again and
     * show the day now booked (without the first load's result dialog or toast).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (choosingDate) {
            // Cleared before the request so that later resumes, such as a return from another
            // screen, do not reload again.
            choosingDate = false;
            type = 0;
            // Uses the institution code stored in the bean, not the intent's KEY_DEPARTCODE. The
            // bean is non-null here because the picker only opens from a loaded booking.
            mPresenter.getExamReserveDetails(examReserveDetailsBean.guidGroupReservation, examReserveDetailsBean.institutionCode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before ButterKnife.unbind sets the bound view fields to
        // null.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    /**
     * Each target gets the same bean under its own extra key ("BEAN", "KEY_OTHER_BEAN",
     * "OTHER_BEAN"), and each key must match what that activity reads. Tapping the time of a
     * booking awaiting its exam opens the date picker on the institution's open days.
     */
    @OnClick({R.id.text_increase_address, R.id.text_increase_name, R.id.text_increase_time, R.id.text_increase_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_increase_address:
                // Only the time case checks the bean. This start and the other two pass null if
                // the details have not loaded yet.
                startActivity(new Intent(getActivity(), ExamReserveInfoActivity.class).putExtra("BEAN",examReserveDetailsBean));
                break;
            case R.id.text_increase_name:
                startActivity(new Intent(getActivity(),PhysicalListActivity.class)
                        .putExtra("KEY_OTHER_BEAN",examReserveDetailsBean));
                break;
            case R.id.text_increase_time:
                // examedInt 0 is the state shown as awaiting the exam. The presenter answers
                // through showPhysicalTime.
                if (examReserveDetailsBean != null && examReserveDetailsBean.examedInt == 0) {
                    mPresenter.getPhysicalTime(examReserveDetailsBean.institutionID);
                }
                break;
            case R.id.text_increase_type:
                startActivity(new Intent(getActivity(), PhysicalIncreaseActivity.class).putExtra("OTHER_BEAN",examReserveDetailsBean));
                break;
            default:
                break;
        }
    }

    @Override
    public void showExamReserveDetails(ExamReserveDetailsBean examReserveDetailsBean) {
        // An intent GUIDGROUPRESERVATION replaces the id in the response, so later reloads and the
        // date flow use the id the screen was opened with. When that extra is absent, the
        // response's id is kept.
        if (Objects.requireNonNull(getActivity()).getIntent().getStringExtra("GUIDGROUPRESERVATION") != null) {
            examReserveDetailsBean.guidGroupReservation =  getActivity().getIntent().getStringExtra("GUIDGROUPRESERVATION");
        }
        this.examReserveDetailsBean = examReserveDetailsBean;
        // Status labels: 0 is awaiting the exam, 1 completed, 2 expired, and any other value
        // awaiting booking.
        switch (examReserveDetailsBean.examedInt) {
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
        textIncreaseNumber.setText(examReserveDetailsBean.reserNo);
        textIncreasePersonName.setText(examReserveDetailsBean.name);
        // sex may arrive as text, which is shown as is, or as a number, where 1 is male and any
        // other number female. For null or any other type, the view keeps its previous text.
        if (examReserveDetailsBean.sex instanceof String) {
            String s = ((String) examReserveDetailsBean.sex);
            textIncreaseSex.setText(s);
        } else if (examReserveDetailsBean.sex instanceof Integer) {
            if (((Integer) (examReserveDetailsBean.sex)) == 1) {
                textIncreaseSex.setText("男");
            } else {
                textIncreaseSex.setText("女");
            }
        }
        textIncreasePersonNumber.setText(examReserveDetailsBean.idcardStr);
        textIncreaseHosp.setText(examReserveDetailsBean.institutionName);
        textIncreaseAddress.setText(examReserveDetailsBean.institutionAddr);
        textIncreaseName.setText(examReserveDetailsBean.examPackageName);
        textIncreaseTime.setText(examReserveDetailsBean.checkDate);
        textIncreaseCompany.setText(examReserveDetailsBean.companyName);
        // whetherAddition 0 means no add-ons yet: completed or expired bookings hide the row, and
        // others offer to buy. Any other value offers to view add-ons and leaves the row's
        // visibility as the layout or an earlier call set it.
        if (examReserveDetailsBean.whetherAddition == 0) {
            if (examReserveDetailsBean.examedInt == 2 || examReserveDetailsBean.examedInt ==1){
                linearPhysical.setVisibility(View.GONE);
            }else {
                linearPhysical.setVisibility(View.VISIBLE);
                textIncreaseType.setText("购买加项");
            }
        } else {
            textIncreaseType.setText("查看加项");
        }
        // Types 0 and 3 add nothing after the details are shown.
        if(type==1){
            showSucessDialog();
        }else if(type==2){
            ToastUtils.ShowCenterToast(getActivity(), "订单支付失败。");
        }

    }
    /**
     * The date picker opens on the open days with the booked day as the current one; a new day
     * is booked for this reservation.
     */
    @Override
    public void showPhysicalTime(List<PhysicalTimeBean> list) {
        AppointmentDetailsBean appointment = new AppointmentDetailsBean();
        appointment.AppointDate = examReserveDetailsBean.checkDate;
        // The login bean copies the patient, institution and reservation fields from the loaded
        // details.
        CompanyLoginMessageBean loginBean = new CompanyLoginMessageBean();
        loginBean.name = examReserveDetailsBean.name;
        loginBean.mobile = examReserveDetailsBean.mobile;
        loginBean.idorgpatient = examReserveDetailsBean.idorgpatient;
        loginBean.institutionID = examReserveDetailsBean.institutionID;
        loginBean.institutionCode = examReserveDetailsBean.institutionCode;
        loginBean.guidGroupReservation = examReserveDetailsBean.guidGroupReservation;
        // Set before starting the picker so that onResume, which runs on return, triggers the
        // reload.
        choosingDate = true;
        startActivity(new Intent(getActivity(), ChooseDateActivity.class)
                .putExtra(ChooseDateActivity.KEY_CHOOSEDATE, ChooseDateActivity.openDays(list))
                .putExtra(ChooseDateActivity.KEY_PHYSICAL_CHOOSEDATE, appointment)
                .putExtra("LOGIN_BEAN", loginBean));
    }

    private void showSucessDialog(){
        // All three listener methods are empty, so the dialog's buttons trigger nothing in this
        // fragment.
        VersionDialog dialog = new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogConfirmListener() {

            }

            @Override
            public void onDialogMiddleListener() {

            }

            @Override
            public void onDialogCancelListener() {

            }
        }).setTitle(" ").setSubtitle("预约购买成功").setSubTitleSizeOrColor(16, ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.color_six3));
        dialog.show();
        // analytics agent hook for the shown dialog
        boolean tracked = false;
        // Because of the tracked flag, the agent is called at most once, for the first class the
        // check matches.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }
    /**
     * The isShow parameter shadows the field of the same name, and only the parameter is read. The
     * layer is placed on R.id.rLayout through the base class.
     */
    @Override
    public void showRetryLayer(boolean isShow) {
        if (isShow) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    /**
     * Must run before onCreateView, which calls the presenter without a null check.
     */
    @Override
    public void setPresenter(PhysicalContract.IExamReserveDetailsPresenter presenter) {
        mPresenter = presenter;
    }
}
