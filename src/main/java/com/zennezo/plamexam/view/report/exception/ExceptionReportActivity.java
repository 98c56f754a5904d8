/*
 * Hosts the exception-report screen in a single-container layout. The fragment already in
 * frameContent is reused, or a new one is added. Only then is the Dagger component built, because
 * its module is constructed with that fragment instance; injection then fills the presenter field.
 * The fragment lookup must therefore precede the component build.
 */
package com.zennezo.plamexam.view.report.exception;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerExceptionReportComponent;
import com.zennezo.plamexam.ioc.ExceptionReportModule;
import com.zennezo.plamexam.presenter.ExceptionReportPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 体检异常信息
 */
public class ExceptionReportActivity extends BaseActivity {

    public static final String KEY_BEAN = "BEAN";
    public static final String KEY_POSITION = "POSITION";

    @Inject
    ExceptionReportPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        ExceptionReportFragment exceptionReportFragment =
                (ExceptionReportFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // After the activity is recreated, the fragment manager has already restored the fragment,
        // so adding another here would stack a duplicate in the same container.
        if (exceptionReportFragment == null) {
            exceptionReportFragment = ExceptionReportFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), exceptionReportFragment, R.id.frameContent);
        }
        DaggerExceptionReportComponent.builder()
                .appComponent(getAppComponent())
                .exceptionReportModule(new ExceptionReportModule(exceptionReportFragment))
                .build()
                .inJect(ExceptionReportActivity.this);
    }
}
