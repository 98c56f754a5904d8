/*
 * Hosts PhysicalListFragment in the frameContent container and wires up its presenter. onCreate
 * reuses a fragment the fragment manager already holds there, as after recreation, or else creates
 * one and adds it. It then builds the Dagger component around that fragment and injects
 * mPresenter.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPhysicalListComponent;
import com.zennezo.plamexam.ioc.PhysicalListModule;
import com.zennezo.plamexam.presenter.PhysicalListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PhysicalListActivity extends BaseActivity {
    /**
     * PaySucessReserveDetailsFragment puts its bean under this same string when it opens this
     * activity.
     */
    public static final String KEY_OTHER_BEAN = "KEY_OTHER_BEAN";
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_BEAN = "BEAN";
    @Inject
    PhysicalListPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        PhysicalListFragment physicalListFragment = (PhysicalListFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (physicalListFragment == null) {
            physicalListFragment = PhysicalListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),physicalListFragment, R.id.frameContent);
        }
        // Injection runs only after the fragment is settled, because the module is built from that
        // fragment instance.
        DaggerPhysicalListComponent.builder()
                .appComponent(getAppComponent())
                .physicalListModule(new PhysicalListModule(physicalListFragment))
                .build().inJect(this);
    }

}
