/*
 * Shows one month page of a calendar for picking a company appointment day and reports the picked
 * day over RxBus. newInstance packs a month offset, a CompanyLoginTimeBean and an optional day
 * string into the arguments. onCreateView inflates the layout, binds views and calls initDate,
 * which reads those arguments back and sets up the calendar with this fragment as its listener.
 * When the calendar calls calendarLisener, the date is posted as an RxParam. The remaining
 * overrides pass lifecycle and visibility changes to the GrowingIO agent.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CompanyLoginTimeBean;
import com.zennezo.plamexam.common.CustomNewCalendar;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;

import java.util.Date;

@Instrumented
public class CompanyDateFragment extends Fragment implements CustomNewCalendar.NewCalendarListener  {

    /**
     * Argument keys: newInstance writes under these strings and initDate reads under the same
     * ones, so both sides must keep them equal.
     */
    private static final String KEY_SELECTDAY="SELECTDAY";
    private static final String KEY_POSITION = "POSITION";
    private static final String KEY_CHOOSEDATABEAN = "CHOOSEDATABEAN";

    @Bind(R.id.company_calendar)
    CustomNewCalendar companyCalendar;

    private View mRootView;

    public CompanyDateFragment() {

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.company_date_frag, parent, false);
        ButterKnife.bind(this, mRootView);
        // initDate uses companyCalendar, so it can only run after ButterKnife.bind has filled that
        // field.
        initDate();
        return mRootView;
    }

    /**
     * Arguments and the serialized time bean must be present, as newInstance sets them, or this
     * throws a NullPointerException. The page shows the month position months from now; each
     * open day of the range can be picked, and the selected day is marked.
     */
    private void initDate(){
        Bundle arguments = getArguments();
        // A missing position falls back to 0.
        int position = arguments.getInt(KEY_POSITION, 0);
        String selectDay = arguments.getString(KEY_SELECTDAY);
        CompanyLoginTimeBean timeBean=(CompanyLoginTimeBean)arguments.getSerializable(KEY_CHOOSEDATABEAN);
        companyCalendar.setListener(this);
        // A null day string passes null to the calendar instead of being parsed. Any other string
        // must be in yyyy-MM-dd form.
        companyCalendar.PagerToSelect(position, CustomNewCalendar.openDays(timeBean.AppointmentRange), selectDay == null ? null : DateUtil.getStringFormatDate(selectDay, "yyyy-MM-dd"));
    }
    /**
     * The third argument goes under the select-day key. initDate parses it as a yyyy-MM-dd day,
     * and null leaves the calendar with no selected day.
     */
    public static CompanyDateFragment newInstance(int position, CompanyLoginTimeBean timeBean, String nowMoth) {
        CompanyDateFragment fragment = new CompanyDateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        bundle.putSerializable(KEY_CHOOSEDATABEAN, timeBean);
        bundle.putSerializable(KEY_SELECTDAY, nowMoth);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding when the view is torn down stops the fragment holding views that no longer
        // exist. This matters because the fragment itself may outlive its view.
        ButterKnife.unbind(this);
    }

    @Override
    public void calendarLisener(Date date){
        // Any RxBus receiver listening for the "COMPANYAPPLYUPDATE_DATE" key gets the picked Date
        // as the payload.
        RxParam rxParam = new RxParam<>("COMPANYAPPLYUPDATE_DATE", date);
        RxBus.shareInstance().postRxParam(rxParam);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }
}
