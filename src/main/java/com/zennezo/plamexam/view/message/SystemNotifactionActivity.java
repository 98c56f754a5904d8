/*
 * Hosts the system-message screen: onCreate shows the content_acty layout, puts a
 * SystemNotifactionFragment into frameContent, then builds the Dagger component around that
 * fragment and injects the mPresenter field.
 */
package com.zennezo.plamexam.view.message;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerSystemNotifactionComponent;
import com.zennezo.plamexam.ioc.SystemNotifactionModule;
import com.zennezo.plamexam.presenter.SystemNotifactionPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class SystemNotifactionActivity extends BaseActivity {

    @Inject
    SystemNotifactionPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        SystemNotifactionFragment contentFragment =
                (SystemNotifactionFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // A fragment the FragmentManager restored after recreation is reused here, so a second
        // copy is not stacked on top of it.
        if (contentFragment == null) {
            contentFragment = SystemNotifactionFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), contentFragment, R.id.frameContent);
        }

        // Runs only after the fragment is resolved, because SystemNotifactionModule is built from
        // it; getAppComponent comes from BaseActivity.
        DaggerSystemNotifactionComponent.builder()
                .appComponent(getAppComponent())
                .systemNotifactionModule(new SystemNotifactionModule(contentFragment))
                .build().inJect(this);

    }

}
