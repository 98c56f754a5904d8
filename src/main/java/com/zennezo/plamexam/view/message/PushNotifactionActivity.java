/*
 * Hosts the push-notification screen. It reuses or adds a PushNotifactionFragment in frameContent,
 * then builds the Dagger component that injects a SystemNotifactionPresenter into mPresenter.
 */
package com.zennezo.plamexam.view.message;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPushNotifactionComponent;
import com.zennezo.plamexam.ioc.PushNotifactionModule;
import com.zennezo.plamexam.presenter.SystemNotifactionPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PushNotifactionActivity extends BaseActivity {

    @Inject
    SystemNotifactionPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // An existing fragment, as after the activity is recreated, is kept so a duplicate is not
        // stacked on top of it.
        PushNotifactionFragment fragment = (PushNotifactionFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);

        if (fragment == null) {
            fragment = PushNotifactionFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }



        // PushNotifactionModule takes the fragment, so the component can only be built after the
        // fragment exists; inject then sets mPresenter.
        DaggerPushNotifactionComponent.builder()
                .appComponent(getAppComponent())
                .pushNotifactionModule(new PushNotifactionModule(fragment))
                .build()
                .inject(this);
    }

}
