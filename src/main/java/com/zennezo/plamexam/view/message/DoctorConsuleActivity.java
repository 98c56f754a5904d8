/*
 * Hosts DoctorConsuleFragment in frameContent and then injects this activity's presenter, passing
 * the fragment to DoctorConsuleModule. The fragment manager is checked first, so when the activity
 * is recreated the restored fragment is reused instead of a second one being added.
 */
package com.zennezo.plamexam.view.message;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerDoctorConsuleComponent;
import com.zennezo.plamexam.ioc.DoctorConsuleModule;
import com.zennezo.plamexam.presenter.DoctorConsulePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 医生消息
 */

public class DoctorConsuleActivity extends BaseActivity {
    @Inject
    DoctorConsulePresenter mPresenter;
    /**
     * Read by the fragment: 1 selects service messages, and any other value, including an absent
     * extra, selects interaction messages.
     */
    public static final String KEY_TITLE_TYPE = "TITLE_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        DoctorConsuleFragment fragment = (DoctorConsuleFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if(null==fragment){
            fragment=DoctorConsuleFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment,R.id.frameContent);
        }

        // Runs after the fragment is found or added, so the module receives the same fragment
        // instance that is shown.
        DaggerDoctorConsuleComponent.builder().appComponent(getAppComponent())
                .doctorConsuleModule(new DoctorConsuleModule(fragment)).build().inJect(this);
    }
}
