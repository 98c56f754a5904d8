/*
 * Hosts the report-code lookup screen: it places ReportGetOtherWayFragment in frameContent and
 * injects its presenter through a Dagger component built around that fragment. Like
 * ReportGetActivity, it opens ReportAuthorizeActivity when no consent is stored and finishes
 * itself when the failure tag arrives on RxBus. It also stores its local class name in a static
 * field, so the fragment can find this activity in the app's activity list and finish it after a
 * successful lookup.
 */
package com.zennezo.plamexam.view.report.get;

import android.content.Intent;
import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerReportGetOtherWayComponent;
import com.zennezo.plamexam.ioc.ReportGetOtherWayModule;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.presenter.ReportGetOtherWayPresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import javax.inject.Inject;

public class ReportGetOtherWayActivity extends BaseActivity {
    public static String LOCAL_CALSSNAME;

    @Inject
    ReportGetOtherWayPresenter mPresenter;
    public static final String KEY_REPORT_CODE = "REPORT_CODE";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PreferenceManager.getInstance().readCanAddReport()) {
            Intent intent = new Intent(this, ReportAuthorizeActivity.class);
            startActivity(intent);
            // Listening starts only when the consent screen was opened, so the failure tag closes
            // this screen only in that case.
            registerRxBus("REPORTGETAUTHORIZE_FAIL");
        }
        // The name is set before the fragment is created, so it is already in place when
        // showReportGetOtherWaysData searches the activity list.
        LOCAL_CALSSNAME=getLocalClassName();
        Logger.e(LOCAL_CALSSNAME);
        setContentView(R.layout.content_acty);
        ReportGetOtherWayFragment fragment = (ReportGetOtherWayFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);

        if (fragment == null) {
            fragment = ReportGetOtherWayFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        DaggerReportGetOtherWayComponent.builder().appComponent(getAppComponent()).reportGetOtherWayModule(new ReportGetOtherWayModule(fragment)).build().inJect(this);
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        if (rxParam != null && "REPORTGETAUTHORIZE_FAIL".equals(rxParam.getTag())) {
            finish();
        }
    }
}
