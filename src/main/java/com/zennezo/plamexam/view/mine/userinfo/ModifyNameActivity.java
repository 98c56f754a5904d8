/*
 * Hosts the name-editing screen. onCreate reuses the ModifyNameFragment already in frameContent or
 * adds a new one. It then builds the injection component with a module holding that fragment and
 * injects the presenter field, so the presenter is built against the fragment being shown.
 */
package com.zennezo.plamexam.view.mine.userinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerModifyNameComponent;
import com.zennezo.plamexam.ioc.ModifyNameModule;
import com.zennezo.plamexam.presenter.ModifyNamePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ModifyNameActivity extends BaseActivity {

    @Inject
    ModifyNamePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_acty);
        FragmentManager fm = getSupportFragmentManager();
        ModifyNameFragment mainFragment = (ModifyNameFragment) fm.findFragmentById(R.id.frameContent);
        // Null on a first launch; after a recreation, the fragment restored by the FragmentManager
        // is reused instead of a second one being added.
        if (mainFragment == null) {
            mainFragment = ModifyNameFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    fm,mainFragment,R.id.frameContent);
        }

        // Create the presenter
        DaggerModifyNameComponent.builder().appComponent(getAppComponent())
                .modifyNameModule(new ModifyNameModule(mainFragment)).build().inject(this);

    }
}
