/*
 * Hosts the store fragment in frameContent and then injects the presenter. The fragment is looked
 * up first and created only when absent, since the fragment manager restores it after the activity
 * is recreated. It must exist before the Dagger component is built because the module is
 * constructed with it.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.ioc.DaggerPhysicalGoodStoreComponent;
import com.zennezo.plamexam.ioc.PhysicalGoodStoreModule;
import com.zennezo.plamexam.presenter.PhysicalGoodStorePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PhysicalGoodStoreActivity extends BaseActivity {

    public static final String KEY_INSTITUTIONID = "KEY_INSTITUTIONID";
    @Inject
    PhysicalGoodStorePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        StatusBarUtil.setTranslucentStatus(this);

        PhysicalGoodStoreFragment physicalGoodStoreFragment =
                (PhysicalGoodStoreFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);

        // Adding only when absent keeps a restored fragment from being joined by a second copy.
        if (physicalGoodStoreFragment == null) {
            physicalGoodStoreFragment = PhysicalGoodStoreFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), physicalGoodStoreFragment, R.id.frameContent);
        }
        // mPresenter stays null until inJect returns, so nothing earlier in onCreate may use it.
        DaggerPhysicalGoodStoreComponent.builder()
                .appComponent(getAppComponent())
                .physicalGoodStoreModule(new PhysicalGoodStoreModule(physicalGoodStoreFragment))
                .build().inJect(this);
    }
}
