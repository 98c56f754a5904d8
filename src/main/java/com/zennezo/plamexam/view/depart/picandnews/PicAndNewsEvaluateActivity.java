/*
 * Hosts the evaluation fragment in the shared content layout, then builds a Dagger component whose
 * module wraps that fragment and injects the presenter. The fragment must exist first because the
 * module constructor takes it.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPicAndNewsEvaluateComponent;
import com.zennezo.plamexam.ioc.PicAndNewsEvaluateModule;
import com.zennezo.plamexam.presenter.PicAndNewsEvaluatePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PicAndNewsEvaluateActivity extends BaseActivity {

    public final static String KEY_ORDERID = "ORDERID";

    @Inject
    PicAndNewsEvaluatePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // A fragment restored after recreation is reused, so frameContent never gets a second one.
        PicAndNewsEvaluateFragment settingsFragment = (PicAndNewsEvaluateFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (settingsFragment == null) {
            // Create the fragment
            settingsFragment = PicAndNewsEvaluateFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),settingsFragment,R.id.frameContent);
        }

        // Runs on every onCreate, so each recreated activity gets its own injection through a
        // newly built component.
        DaggerPicAndNewsEvaluateComponent.builder().appComponent(getAppComponent())
                .picAndNewsEvaluateModule(new PicAndNewsEvaluateModule(settingsFragment))
                   .build().inJect(this);

    }
}
