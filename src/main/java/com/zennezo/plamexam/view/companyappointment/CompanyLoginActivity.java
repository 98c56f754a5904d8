/*
 * Hosts CompanyLoginFragment in the frameContent container and injects a presenter through Dagger.
 * onCreate reuses a fragment already in the container, as after recreation, or adds a new one. It
 * then builds the component with a module wrapping that same fragment.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.CompanyLoginModule;
import com.zennezo.plamexam.ioc.DaggerCompanyLoginComponent;
import com.zennezo.plamexam.presenter.CompanyPhysicalLoginPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class CompanyLoginActivity extends BaseActivity {
    /**
     * Extra key under which CompanyFragment puts the serialized list of entries.
     */
    public static final String KEY_INFOBEAN = "INFOBEAN";

    @Inject
    CompanyPhysicalLoginPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        CompanyLoginFragment companyLoginFragment =
                (CompanyLoginFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (companyLoginFragment == null) {
            // Create the fragment
            companyLoginFragment = CompanyLoginFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), companyLoginFragment, R.id.frameContent);
        }
        // Injection runs only after the fragment is found or added, so the module always wraps the
        // instance actually shown.
        DaggerCompanyLoginComponent.builder()
                .appComponent(getAppComponent())
                .companyLoginModule(new CompanyLoginModule(companyLoginFragment))
                .build().inJect(this);
    }
}
