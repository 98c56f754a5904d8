/*
 * Hosts the apply-record screen. It sets a layout with a container, places the list fragment in
 * that container once, and then builds the dependency component with that fragment to inject the
 * presenter field.
 */
package com.zennezo.plamexam.view.report.get;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerReportGetRecordComponent;
import com.zennezo.plamexam.ioc.ReportGetRecordModule;
import com.zennezo.plamexam.presenter.ReportGetRecordPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ReportGetRecordActivity extends BaseActivity {

    @Inject
    ReportGetRecordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // The fragment manager restores an existing fragment after a configuration change, so a
        // new one is created and added only when none is found in the container.
        ReportGetRecordFragment fragment = (ReportGetRecordFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = ReportGetRecordFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        DaggerReportGetRecordComponent.builder().appComponent(getAppComponent())
                .reportGetRecordModule(new ReportGetRecordModule(fragment))
                .build().inJect(this);
    }
}
