/*
 * Hosts the report-choosing fragment in frameContent. It injects this activity's presenter through
 * a Dagger component built from the app component and a module that holds that fragment.
 */
package com.zennezo.plamexam.view.message;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPushReportcomponent;
import com.zennezo.plamexam.ioc.PushReportModule;
import com.zennezo.plamexam.presenter.PushReportPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PushReportActivity extends BaseActivity {

    @Inject
    PushReportPresenter mPresenter;
    /**
     * Intent extra key whose value PushReportFragment reads to decide which report list to
     * request.
     */
    public static final String KEY_DEPARTCODE = "DEPARTCODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        PushReportFragment fragment = (PushReportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frameContent);
        // After the activity is recreated, the fragment manager already holds the fragment, so it
        // is reused rather than added a second time.
        if (fragment == null) {
            fragment = PushReportFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.frameContent);
        }
        // Injection runs only after the fragment has been found or created, because the module is
        // built from it.
        DaggerPushReportcomponent.builder()
                .appComponent(getAppComponent())
                .pushReportModule(new PushReportModule(fragment))
                .build()
                .inject(this);
    }
}
