/*
 * Hosts a ConsuleReportFragment in R.id.frameContent, then has Dagger fill mPresenter. The
 * component is built from the app component and a ConsuleReportModule that wraps the fragment.
 */
package com.zennezo.plamexam.view.apphome.consuleservice;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.ConsuleReportModule;
import com.zennezo.plamexam.ioc.DaggerConsuleReportComponent;
import com.zennezo.plamexam.presenter.ConsuleReportPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ConsuleReportActivity extends BaseActivity {

    @Inject
    ConsuleReportPresenter mPresenter;

    public static final String KEY_GENERINFO = "KEY_GENERINFO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        ConsuleReportFragment fragment = (ConsuleReportFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);

        // After recreation the FragmentManager may already hold the fragment. A new one is added
        // only when none is found, so the container never gets two.
        if (fragment == null) {
            fragment = ConsuleReportFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // This step comes after the lookup because the module must receive that same fragment
        // instance.
        DaggerConsuleReportComponent.builder()
                .appComponent(getAppComponent())
                .consuleReportModule(new ConsuleReportModule(fragment))
                .build()
                .inJect(this);
    }

}
