/*
 * Shows one day's step count. The factory stores the count and date in the fragment arguments,
 * onCreate reads them back, and onCreateView fills the layout. If the date matches StepHelper's
 * today, the page is labelled as today and shows the time left in the day; otherwise it shows
 * StepHelper's month-and-day text for the date. The lifecycle overrides report visibility changes
 * to the GrowingIO VdsAgent.
 */
package com.zennezo.plamexam.view.step;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.view.step.stepcount.StepHelper;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Date;

@Instrumented
public class StepCountFragment extends Fragment {

    private static final String STEP_COUNT = "STEP_COUNT";
    private static final String STEP_DATE = "STEP_DATE";

    private int mStepCount;
    private String mDate;


    /**
     * Values go into the arguments Bundle rather than fields, so the framework restores them when
     * it recreates the fragment.
     */
    public static StepCountFragment newInstance(int count, String date) {
        StepCountFragment fragment = new StepCountFragment();
        Bundle args = new Bundle();
        args.putInt(STEP_COUNT, count);
        args.putString(STEP_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStepCount = getArguments() != null ? getArguments().getInt(STEP_COUNT, 0) : 0;
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so mDate is never null and the equals call in onCreateView cannot throw.
        mDate = getArguments() != null ? getArguments().getString(STEP_DATE, "") : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.step_count_frag, container, false);

        TextView tvCount = (TextView) contentView.findViewById(R.id.tv_count);
        TextView tvDate = (TextView) contentView.findViewById(R.id.tv_date);
        TextView tvTime = (TextView) contentView.findViewById(R.id.tv_time);
        tvCount.setText(mStepCount + "");

        if (mDate.equals(StepHelper.getTodayDate())) {
            tvDate.setText("今日步数");
            // Minutes come from java.sql.Time, and the hour from a SimpleDateFormat "HH" in the
            // default time zone.
            Time time = new Time(System.currentTimeMillis());
            int minute = time.getMinutes();
            SimpleDateFormat format = new SimpleDateFormat("HH");
            String h = format.format(new Date());
            // The countdown runs to 23:59, not midnight. For example, at 14:25 hour is 23 - 14 = 9
            // and minu is 59 - 25 = 34, shown as "09 : 34".
            int hour = 23 - Integer.valueOf(h);
            int minu = 59 - minute;
            // Single digits get a leading zero so both fields stay two characters wide.
            tvTime.setText((hour < 10 ? "0" + hour : hour + "") + " : " + (minu < 10 ? "0" + minu : minu + "") + "\n今日剩余时间");
        } else {
            tvDate.setText(StepHelper.getMonthAndDay(mDate + ""));
        }

        return contentView;
    }

    /**
     * This override and the three below each call super first, then forward the same event to
     * VdsAgent.
     */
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
