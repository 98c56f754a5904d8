/*
 * Lets the user pick a new appointment day and time slot for an existing order and sends it to the
 * presenter. onCreateView reads a ChangePhysicalTimeBean from the activity intent, shows its
 * details and asks the presenter for open times. The presenter answers through showAppointTime,
 * which stores the day list and builds the slot adapter for the first day. Clicking text_time
 * opens a dialog whose choices are kept in dateSelectPos and timeSelectPos; clicking apply turns
 * the chosen slot into start and end timestamps for upDatePhoneProductTime, and updateTime then
 * finishes the activity.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ChangePhysicalTimeBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.order.pushorder.PushDataAdapter;
import com.zennezo.plamexam.view.order.pushorder.PushTimeAdapter;

import java.util.List;

public class ChangPhysicalTimeFragment extends AbstractView implements SpecialOrderContract.IChangPhysicalTimeView {
    /**
     * Set through setPresenter; onCreateView calls it at once, so setPresenter must run before the
     * view is created.
     */
    private SpecialOrderContract.IChangPhysicalTimePresenter mPresenter;
    private View mRootView;
    private ChangePhysicalTimeBean changePhysicalTimeBean;
    /**
     * Days from the presenter, each with a date and its workTime slot strings; null until
     * showAppointTime runs.
     */
    private List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTimeBeanList;
    private CouponDialog sheetDialog; //下单选择时间的对话框
    private PushDataAdapter pushDataAdapter;
    /**
     * Indexes into appointmentTimeBeanList and into the chosen day's workTime; both start at 0,
     * and timeSelectPos goes back to 0 whenever a day is picked.
     */
    private int dateSelectPos,timeSelectPos;
    /**
     * Rebuilt by pushTimeInstance for each chosen day; stays null until showAppointTime or a day
     * tap builds it.
     */
    private PushTimeAdapter pushTimeAdapter = null;

    @Bind(R.id.tv_report_type)
    TextView tvReportType;
    @Bind(R.id.tv_report_name)
    TextView tvReportName;
    @Bind(R.id.tv_report_time)
    TextView tvReportTime;
    @Bind(R.id.text_time)
    TextView textTime;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_chang_physical_time, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "修改服务时间");
        // The bean from the launching intent supplies doctorId for the time request below and
        // tradeId for the update sent on apply.
        this.changePhysicalTimeBean = (ChangePhysicalTimeBean)getActivity().getIntent().getSerializableExtra("KEY_TRADEID");
        // Whenever the reply arrives through showAppointTime it writes textTime, which
        // ButterKnife.bind above has already set.
        mPresenter.getAppointTime(this.changePhysicalTimeBean.doctorId);

        initView();

        return mRootView;
    }

    private void initView(){
        tvReportType.setText(changePhysicalTimeBean.itemName);
        tvReportName.setText(changePhysicalTimeBean.reportName);
        tvReportTime.setText(changePhysicalTimeBean.appointDate);
    }

    public ChangPhysicalTimeFragment() {
    }

    public static ChangPhysicalTimeFragment newInstance() {
        ChangPhysicalTimeFragment fragment = new ChangPhysicalTimeFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter's request is cancelled in the same teardown that then nulls the fields
        // bound in onCreateView.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void setPresenter(SpecialOrderContract.IChangPhysicalTimePresenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick({R.id.text_time, R.id.text_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_time:
                showTimeDialog();
                break;
            case R.id.text_apply:
                if (appointmentTimeBeanList == null || appointmentTimeBeanList.isEmpty()) {
                    break;
                }
                // A chosen day with an empty workTime gives null, which TextUtils.isEmpty below
                // treats as nothing to send.
                String selTime = appointmentTimeBeanList.get(dateSelectPos).workTime.isEmpty() ? null
                        : appointmentTimeBeanList.get(dateSelectPos).workTime.get(timeSelectPos);
                if(!TextUtils.isEmpty(selTime)) {
                    // The slot is cut at fixed positions: for "09:00-11:30", startTime is "09:00"
                    // (chars 0 to 4) and endTime is "11:30" (from index 6), with index 5 skipped;
                    // a slot of 7 or fewer chars sends nothing.
                    if (selTime.length() > 7) {
                        String startTime = selTime.substring(0,5);
                        String endTime = selTime.substring( 6,selTime.length());
                        // For day D and slot "09:00-11:30", date1 becomes D + " 09:00:00" and
                        // date2 becomes D + " 11:30:00".
                        String date1 = appointmentTimeBeanList.get(dateSelectPos).date + " " +startTime + ":00";
                        String date2 = appointmentTimeBeanList.get(dateSelectPos).date + " " +endTime + ":00";
                        // Argument order here is the end timestamp, then the start timestamp, then
                        // tradeId.
                        mPresenter.upDatePhoneProductTime(date2,date1,changePhysicalTimeBean.tradeId);
                    }
                }
                break;
        }
    }

    /**
     * Builds a fresh CouponDialog on each open, with a day list and a slot list. A day tap records
     * dateSelectPos, rebuilds pushTimeAdapter for that day, resets timeSelectPos and swaps the new
     * adapter in. The confirm text copies the chosen date and slot into textTime and closes the
     * dialog, while the close image only dismisses it. The two positions are not reset here, so a
     * choice from an earlier dialog still holds.
     */
    private void showTimeDialog() {
        View viewDialog = LayoutInflater.from(getActivity()).inflate(R.layout.time_dialog_layout, null);
        sheetDialog = new CouponDialog(getActivity(), viewDialog,0);
        final RecyclerView dateRecyclerView = (RecyclerView) viewDialog.findViewById(R.id.recycle_view_date);
        final RecyclerView recyclerViewTime = (RecyclerView) viewDialog.findViewById(R.id.recycle_view_time);
        final ImageView img_close = (ImageView) viewDialog.findViewById(R.id.img_close);
        final TextView closeText = (TextView) viewDialog.findViewById(R.id.text_pay_dialog);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        dateRecyclerView.setLayoutManager(linearLayoutManager);//日期
        final LinearLayoutManager linearLayoutManagerTime = new LinearLayoutManager(getActivity());
        recyclerViewTime.setLayoutManager(linearLayoutManagerTime);//时间段
        pushDataAdapter = new PushDataAdapter(getActivity(),appointmentTimeBeanList);
        // The slot list starts with whatever pushTimeAdapter holds: the first day's slots built by
        // showAppointTime, or the day last picked in an earlier dialog.
        recyclerViewTime.setAdapter(pushTimeAdapter);
        dateRecyclerView.setAdapter(pushDataAdapter);
        pushDataAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener(){
            @Override
            public void onClick(Object object, int position) {
                dateSelectPos = position;
                pushDataAdapter.setSelectPosItem(position);
                pushTimeInstance(appointmentTimeBeanList,position);
                // Reset after the rebuild so the index can't point past a shorter new day's
                // workTime left over from a longer day.
                timeSelectPos =0;
                recyclerViewTime.setAdapter(pushTimeAdapter);
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(sheetDialog!=null){
                    sheetDialog.dismiss();
                }
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Only the label changes here; nothing is sent until text_apply is clicked. Date
                // and slot are joined by a newline, while showAppointTime joins them with two
                // spaces.
                if (!appointmentTimeBeanList.get(dateSelectPos).workTime.isEmpty())
                    textTime.setText(appointmentTimeBeanList.get(dateSelectPos).date +"\n"+appointmentTimeBeanList.get(dateSelectPos).workTime.get(timeSelectPos));
                if(sheetDialog!=null){
                    sheetDialog.dismiss();
                }
            }
        });
        sheetDialog.show();
        // GrowingIO tracking hooks for the shown dialog
        boolean tracked = false;
        // Each check asks whether CouponDialog.show() matches one of the listed types; the tracked
        // flag skips later checks after the first match, so at most one hook fires.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) sheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) sheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) sheetDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) sheetDialog);
        }
    }

    /**
     * Replaces pushTimeAdapter with one over the given day's workTime and sends its clicks to
     * timeSelectPos. It attaches the adapter to no list, so callers do that. pos must be a valid
     * index.
     */
    private void pushTimeInstance(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTimeBeanList,int pos){
        pushTimeAdapter = new PushTimeAdapter(getActivity(),appointmentTimeBeanList.get(pos).workTime);
        pushTimeAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener(){
            @Override
            public void onClick(Object object, int position) {
                timeSelectPos = position;
                pushTimeAdapter.setSelectPosItem(position);
            }
        });
    }

    //预约时间
    @Override
    public void showAppointTime(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTimeBeanList) {
        this.appointmentTimeBeanList = appointmentTimeBeanList;
        // A null or empty list, or a single day without slots, leaves the default text unchanged.
        // The field is still assigned, possibly to null.
        if (appointmentTimeBeanList==null ||appointmentTimeBeanList.isEmpty()
                || appointmentTimeBeanList.size()==1 && appointmentTimeBeanList.get(0).workTime.isEmpty()){
            return;
        }
        // A first day with no slots is dropped from the presenter's list itself, so later indexes
        // count from the next day: for days [A with no slots, B with 2 slots], B becomes index 0
        // and its first slot is shown.
        if(appointmentTimeBeanList.get(0).workTime.size() ==0){//去掉没有可选时间段的第一天
            appointmentTimeBeanList.remove(0);
        }
        // Builds the first day's slot adapter so that a dialog opened before any day tap shows
        // these slots.
        pushTimeInstance(appointmentTimeBeanList,0);
        String data = appointmentTimeBeanList.get(0).date;
        String timed = appointmentTimeBeanList.get(0).workTime.get(0);
        // Shows the default choice, the first day and its first slot, which agrees with
        // dateSelectPos and timeSelectPos at their starting value 0.
        textTime.setText(data+"  "+timed);
    }

    @Override
    public void updateTime(boolean isOk) {
        ToastUtils.ShowCenterToast(getActivity(),"预约时间更新成功。");
        RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_DETAILS");
        getActivity().finish();
    }

}
