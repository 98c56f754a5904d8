/*
 * Displays a static health-record layout with no data of its own, and reports each hide/show,
 * pause, resume and user-visible-hint change to VdsAgent right after the framework's own handling.
 */
package com.zennezo.plamexam.view.healthrecord.dailyrecord;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;

/**
 * 健康档案逐年变化
 */
@Instrumented
public class DailyRecordFragment extends Fragment {
    private View mRootView;

    public static DailyRecordFragment newInstance() {
        return new DailyRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the XML layout parameters apply.
        mRootView = inflater.inflate(R.layout.daily_record_frag, container, false);
        return mRootView;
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
