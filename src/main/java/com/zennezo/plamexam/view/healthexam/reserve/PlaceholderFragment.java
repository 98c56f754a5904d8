/*
 * Shows one month page of a CustomNewCalendar for picking a reservation day. The page offset,
 * package rules and current selection come from the arguments set by the three-argument
 * newInstance. The calendar reports taps through calendarLisener, which posts the chosen date on
 * RxBus for any screen listening for that tag. The lifecycle overrides only forward their events
 * to VdsAgent after the normal handling.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PhysicalRulesBean;
import com.zennezo.plamexam.common.CustomNewCalendar;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;

import java.util.Date;

/**
 * A placeholder fragment containing a simple view.
 */
@Instrumented
public class PlaceholderFragment extends Fragment implements CustomNewCalendar.NewCalendarListener {
    /**
     * The fragment argument representing the section number for a fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Key for the previously selected day as a yyyy-MM-dd string; the value is null when nothing
     * is selected.
     */
    private static final String ARG_SELECT_DAY = "ARG_SELECT_DAY";
    private static final String TAG = "PlaceholderFragment";
    @Bind(R.id.calendar_view)
    public CustomNewCalendar calendarView;
    private View mRootView;

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PlaceholderFragment newInstance(int sectionNumber, PhysicalRulesBean bean, String selectDay) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putSerializable("PhysicalRulesBean", bean);
        // Stored with putSerializable but read back with getString. A String is Serializable, so
        // the lookup returns it unchanged.
        args.putSerializable(ARG_SELECT_DAY, selectDay);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries no arguments, so onCreateView only inflates and binds, and leaves the calendar
     * without a page or open days.
     */
    public static PlaceholderFragment newInstance() {
        PlaceholderFragment fragment = new PlaceholderFragment();
        return fragment;
    }

    public PlaceholderFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is inflated once and returned again on later calls, so binding and
        // calendar setup run only for this instance's first view creation.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.placeholder_frag, container, false);
            ButterKnife.bind(this, mRootView);
            Bundle bundle = getArguments();
            // Set even when there are no arguments, so taps are still reported.
            calendarView.setListener(this);
            if (bundle != null) {
                // A missing section number defaults to 0, which is the current month's page.
                int currentPager = bundle.getInt(ARG_SECTION_NUMBER, 0);
                String currentSelectDate = bundle.getString(ARG_SELECT_DAY);
                PhysicalRulesBean mRulesBean = (PhysicalRulesBean) bundle.getSerializable("PhysicalRulesBean");
                // The page is the month currentPager months from now; the rules' open days can be
                // picked and the selected day is marked.
                calendarView.PagerToSelect(currentPager, CustomNewCalendar.openDays(mRulesBean.DateRange),
                        currentSelectDate == null ? null : DateUtil.getStringFormatDate(currentSelectDate, "yyyy-MM-dd"));
            }
        }
        return mRootView;
    }

    @Override
    public void calendarLisener(Date date) {
        // The tag EXAMRESERVEDATAUPDATE_DATE carries the tapped Date to subscribers through the
        // shared RxBus instance.
        RxParam<Date> param = new RxParam<Date>("EXAMRESERVEDATAUPDATE_DATE", date);
        RxBus.shareInstance().postRxParam(param);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
