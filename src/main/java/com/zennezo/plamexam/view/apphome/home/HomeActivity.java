/*
 * Hosts HomeFragment in the frameContent container and injects HomePresenter through a Dagger
 * component. The fragment is created only when the fragment manager does not already hold one. It
 * is then passed into HomeModule, so the presenter is built around the fragment that is actually
 * shown.
 */
package com.zennezo.plamexam.view.apphome.home;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.ioc.DaggerHomeComponent;
import com.zennezo.plamexam.ioc.HomeModule;
import com.zennezo.plamexam.presenter.HomePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity  {

    @Inject
    HomePresenter mPresenter;

    public static final String HOME_DEPARTCODE = "HOME_DEPARTCODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        StatusBarUtil.setTranslucentStatus(this);

        // After recreation the fragment manager restores the earlier fragment, so this lookup
        // avoids adding a second HomeFragment.
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = HomeFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        // Injection runs after the fragment is found or added, because HomeModule is constructed
        // with it.
        DaggerHomeComponent.builder()
                .appComponent(getAppComponent())
                .homeModule(new HomeModule(fragment))
                .build().inJect(this);
    }
}
