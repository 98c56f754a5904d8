/*
 * Hosts the system settings screen. It finds or adds a SysSetFragment under a tag, then builds the
 * Dagger settings component with that fragment in SysSetModule, so the injected SysSetPresenter is
 * wired to it. The fragment must exist before the module is built, which fixes the order of these
 * steps.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerSysSetComponent;
import com.zennezo.plamexam.ioc.SysSetModule;
import com.zennezo.plamexam.presenter.SysSetPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class SysSetActivity extends BaseActivity {

    /**
     * Also used as the fragment tag when the fragment is added.
     */
    private static final String TAG = "SysSetActivity";

    @Inject
    SysSetPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_acty);

        FragmentManager fragmentManager = getSupportFragmentManager();
        SysSetFragment frag = (SysSetFragment)
                fragmentManager.findFragmentById(R.id.frameContent);
        if (frag == null) {


            frag = SysSetFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), frag, R.id.frameContent, TAG);
        }

        // Injection runs on every creation, including when a restored fragment was found, so the
        // presenter is built against the fragment currently in frameContent.
        DaggerSysSetComponent.builder()
                .appComponent(getAppComponent())
                .sysSetModule(new SysSetModule(frag))
                .build()
                .inject(this);
    }

}
