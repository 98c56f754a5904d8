/*
 * Hosts the health-pack list. It shows a HealthPackListFragment in frameContent and injects a
 * HealthPackListPresenter built from a module that wraps that fragment, the same way the detail
 * activity does.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerHealthPackListComponent;
import com.zennezo.plamexam.ioc.HealthPackListModule;
import com.zennezo.plamexam.presenter.HealthPackListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class HealthPackListActivity extends BaseActivity {

    @Inject
    HealthPackListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // Looking the fragment up first avoids adding a duplicate when the manager has restored
        // one.
        HealthPackListFragment fragment = (HealthPackListFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = HealthPackListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // Injection must follow the fragment lookup, since the module is constructed with that
        // fragment instance.
        DaggerHealthPackListComponent.builder()
                .appComponent(getAppComponent())
                .healthPackListModule(new HealthPackListModule(fragment))
                .build()
                .inject(this);
    }
}
