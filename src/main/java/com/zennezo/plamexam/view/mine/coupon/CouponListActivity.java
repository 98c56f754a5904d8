/*
 * Hosts the coupon list screen. It reuses the CouponListFragment already in frameContent, for
 * example after the activity is recreated, or adds a new one. It then builds the Dagger component
 * with that fragment in CouponListModule and injects mPresenter.
 */
package com.zennezo.plamexam.view.mine.coupon;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.CouponListModule;
import com.zennezo.plamexam.ioc.DaggerCouponListComponent;
import com.zennezo.plamexam.presenter.CouponListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class CouponListActivity extends BaseActivity {
    @Inject
    public CouponListPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        CouponListFragment fragment=(CouponListFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment==null) {
            fragment=CouponListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment,R.id.frameContent);
        }

        // Injection runs after the fragment lookup because the module needs the fragment instance
        // that is actually shown.
        DaggerCouponListComponent.builder()
                .appComponent(getAppComponent())
                .couponListModule(new CouponListModule(fragment))
                .build().inject(this);
    }
}
