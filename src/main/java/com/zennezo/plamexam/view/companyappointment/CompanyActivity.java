/*
 * Hosts the company appointment screen. onCreate adds a CompanyFragment to frameContent unless one
 * is already there, then builds the Dagger component with the app component and a CompanyModule
 * wrapping that fragment. The component's inject call fills mPresenter.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.CompanyModule;
import com.zennezo.plamexam.ioc.DaggerCompanyComponent;
import com.zennezo.plamexam.presenter.CompanyLoginPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 类描述: 单位预约
 */
public class CompanyActivity extends BaseActivity {

    /**
     * Null until inject runs at the end of onCreate.
     */
    @Inject
    CompanyLoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        CompanyFragment companyFragment= (CompanyFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if(companyFragment==null){
            companyFragment = CompanyFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),companyFragment,R.id.frameContent);
        }

        // Injection follows the fragment lookup because the module needs the fragment instance,
        // whether newly made or restored.
        DaggerCompanyComponent.builder()
            .appComponent(getAppComponent())
            .companyModule(new CompanyModule(companyFragment))
            .build()
            .inject(this);
    }

}
