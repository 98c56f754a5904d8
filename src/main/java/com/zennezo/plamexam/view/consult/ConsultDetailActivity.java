/*
 * Places the consult chat fragment in the activity's frame, reusing one that the fragment manager
 * restored, and then injects the presenter through a component built from the app component and
 * that fragment.
 */
package com.zennezo.plamexam.view.consult;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.ConsultModule;
import com.zennezo.plamexam.ioc.DaggerConsultComponent;
import com.zennezo.plamexam.presenter.ConsultPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 免费咨询: hosts ConsultDetailFragment, the chat with the health manager.
 */
public class ConsultDetailActivity extends BaseActivity {

    /**
     * Filled by inject() in onCreate, and holds the presenter for the activity's lifetime.
     */
    @Inject
    ConsultPresenter mConsultPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        ConsultDetailFragment fragment = (ConsultDetailFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // Null only on first creation; after the activity is recreated the restored fragment is
        // reused instead of a second one being stacked on top.
        if (fragment == null) {
            fragment = ConsultDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        // ConsultModule takes the fragment, so injection runs once the fragment exists.
        DaggerConsultComponent.builder()
                .appComponent(getAppComponent())
                .consultModule(new ConsultModule(fragment))
                .build()
                .inject(this);
    }
}
