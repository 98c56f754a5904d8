/*
 * Hosts ReportGetOnLineFragment in frameContent and injects ReportGetOnLinePresenter through a
 * Dagger component built around that fragment. Each creation also records its local class name in
 * a static field. ReportGetOtherWayFragment compares against that name when it closes this screen
 * after a report is fetched.
 */
package com.zennezo.plamexam.view.report.get;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerReportGetOnLineComponent;
import com.zennezo.plamexam.ioc.ReportGetOnLineModule;
import com.zennezo.plamexam.presenter.ReportGetOnLinePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ReportGetOnLineActivity extends BaseActivity {

    /**
     * Stays null until the first onCreate, and a null here never matches an activity's class name
     * in equals.
     */
    public static String LOCAL_CALSSNAME;

    @Inject
    ReportGetOnLinePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        LOCAL_CALSSNAME=getLocalClassName();
        ReportGetOnLineFragment fragment = (ReportGetOnLineFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);

        // The fragment is created only on first start; after recreation the restored one is kept.
        if (fragment == null) {
            fragment = ReportGetOnLineFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        DaggerReportGetOnLineComponent.builder().appComponent(getAppComponent()).reportGetOnLineModule(new ReportGetOnLineModule(fragment)).build().inJect(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
