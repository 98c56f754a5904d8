/*
 * Hosts the health-pack detail screen. It inflates a container layout, puts a
 * HealthPackDetailFragment into frameContent, and then injects a HealthPackDetailPresenter built
 * from a module that wraps that fragment.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerHealthPackDetailComponent;
import com.zennezo.plamexam.ioc.HealthPackDetailModule;
import com.zennezo.plamexam.presenter.HealthPackDetailPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class HealthPackDetailActivity extends BaseActivity {

    @Inject
    HealthPackDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // Reuses the fragment the manager already holds in frameContent, for example after the
        // activity is recreated, so a second copy is not added.
        HealthPackDetailFragment fragment = (HealthPackDetailFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = HealthPackDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // This runs after the fragment is found or added, because the module is built around that
        // exact instance; the resulting presenter lands in mPresenter.
        DaggerHealthPackDetailComponent.builder()
                .appComponent(getAppComponent())
                .healthPackDetailModule(new HealthPackDetailModule(fragment))
                .build()
                .inject(this);
    }

    /**
     * Intent extra key under which the HealthPackItemBean travels. HealthPackListFragment sets it
     * when an item is tapped, and HealthPackDetailFragment reads it back.
     */
    public static final String INTENTKEY_DATA = "INTENTKEY_DATA_HEALTHPACKDETAILACTIVITY";
}
