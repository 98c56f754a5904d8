/*
 * Hosts a DoctorDetailsSplashFragment in frameContent and injects its presenter through a Dagger
 * component whose module is built around that fragment. A fragment already found in the container
 * is reused rather than added again, so recreation does not stack a second copy.
 */
package com.zennezo.plamexam.view.depart;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerDoctorListDetailsComponent;
import com.zennezo.plamexam.ioc.IDoctorListDetailsModule;
import com.zennezo.plamexam.presenter.DoctorListDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class DoctorDetailsSplashActivity extends BaseActivity {

    public static final String KEY_DOCTORID = "KEY_DOCTORID"; //医生id

    @Inject DoctorListDetailsPresenter mPresenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        DoctorDetailsSplashFragment fragment = (DoctorDetailsSplashFragment)getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            // Create the fragment
            fragment = DoctorDetailsSplashFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // Injection runs after the fragment is in place because the module is constructed with it.
        DaggerDoctorListDetailsComponent.builder()
            .appComponent(getAppComponent())
            .iDoctorListDetailsModule(new IDoctorListDetailsModule(fragment))
            .build()
            .inJect(this);
    }
}
