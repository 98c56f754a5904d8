/*
 * Hosts a ChangPhysicalTimeFragment in the frameContent container, reusing one the fragment
 * manager already holds. It then builds a Dagger component whose module wraps that fragment and
 * injects mPresenter into this activity.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.ChangPhysicalTimeModule;
import com.zennezo.plamexam.ioc.DaggerChangPhysicalTimeComponent;
import com.zennezo.plamexam.presenter.ChangPhysicalTimePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ChangPhysicalTimeActivity extends BaseActivity {
    @Inject
    ChangPhysicalTimePresenter mPresenter;

    public static final String KEY_TRADEID = "KEY_TRADEID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // After recreation the fragment manager may still hold the earlier fragment, so it is
        // looked up before a new one is added.
        ChangPhysicalTimeFragment fragment = (ChangPhysicalTimeFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = ChangPhysicalTimeFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // Injection follows fragment lookup so the module receives the instance actually
        // displayed.
        DaggerChangPhysicalTimeComponent.builder()
                .appComponent(getAppComponent())
                .changPhysicalTimeModule(new ChangPhysicalTimeModule(fragment))
                .build().inJect(this);

    }
}
