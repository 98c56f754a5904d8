package com.zennezo.plamexam.view.report.reporttext;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerReportListComponent;
import com.zennezo.plamexam.ioc.ReportListModule;
import com.zennezo.plamexam.presenter.ReportListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 体检报告列表. Hosts ReportListFragment, which reads the "INTENTKEY_FROM_CONSULT" extra from this
 * activity's intent.
 */
public class ReportListActivity extends BaseActivity {

    /**
     * Set on every onCreate, so other screens can tell from the activity list whether the report
     * list is open.
     */
    public static String LOCAL_CLASS_NAME;

    @Inject
    ReportListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        LOCAL_CLASS_NAME = getLocalClassName();
        ReportListFragment fragment = (ReportListFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = ReportListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        // ReportListModule takes the fragment, so injection runs once the fragment exists.
        DaggerReportListComponent.builder()
                .appComponent(getAppComponent())
                .reportListModule(new ReportListModule(fragment))
                .build()
                .inject(this);
    }
}
