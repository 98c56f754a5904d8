/*
 * Hosts a PhysicalIncreaseFragment in the content_acty layout and gets its presenter injected
 * through Dagger. onCreate reuses a fragment already in frameContent, as after recreation, or adds
 * a new one. Only then does it build the component, since PhysicalIncreaseModule is constructed
 * around that fragment. The component's inJect call sets mPresenter on this activity.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPhysicalIncreaseCompentent;
import com.zennezo.plamexam.ioc.PhysicalIncreaseModule;
import com.zennezo.plamexam.presenter.PhysicalIncreasePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PhysicalIncreaseActivity extends BaseActivity {

    public static final String KEY_BEAN = "BEAN";
    public static final String KEY_OTHER_BEAN = "OTHER_BEAN";

    @Inject
    PhysicalIncreasePresenter mPresenter;

    public static String LOCAL_CLASSNAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // Set on every onCreate, so this static field holds the name from the most recently
        // created instance of this activity.
        LOCAL_CLASSNAME = getLocalClassName();
        PhysicalIncreaseFragment physicalIncreaseFragment = (PhysicalIncreaseFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);

        if (physicalIncreaseFragment == null) {
            // Show the fragment
            physicalIncreaseFragment = PhysicalIncreaseFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), physicalIncreaseFragment, R.id.frameContent);
        }

        // Create the presenter
        DaggerPhysicalIncreaseCompentent.builder()
                .appComponent(getAppComponent())
                .physicalIncreaseModule(new PhysicalIncreaseModule(physicalIncreaseFragment))
                .build().inJect(this);
    }
}
