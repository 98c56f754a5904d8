/*
 * Hosts the chat fragment in the shared content layout and injects a presenter through a Dagger
 * component whose module is built around that fragment. The fragment therefore has to be found or
 * created before injection runs.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPicAndNewsConsuleComponent;
import com.zennezo.plamexam.ioc.PicAndNewsConsuleModule;
import com.zennezo.plamexam.presenter.PicAndNewsConsulePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PicAndNewsChatActivity extends BaseActivity {

    public final static String KEY_ORDERNO = "ORDERNO";
    public final static String KEY_DOCTOR_ID ="KEY_DOCTOR_ID";

    @Inject
    PicAndNewsConsulePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // After recreation the fragment manager restores the earlier fragment into frameContent,
        // and reusing it avoids adding a second copy.
        PicAndNewsChatFragment settingsFragment = (PicAndNewsChatFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (settingsFragment == null) {
            // Create the fragment
            settingsFragment = PicAndNewsChatFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),settingsFragment,R.id.frameContent);
        }

        // A new component is built on every onCreate, so mPresenter is set again each time the
        // activity is recreated.
        DaggerPicAndNewsConsuleComponent.builder().appComponent(getAppComponent())
                .picAndNewsConsuleModule(new PicAndNewsConsuleModule(settingsFragment))
                   .build().inJect(this);

    }
}
