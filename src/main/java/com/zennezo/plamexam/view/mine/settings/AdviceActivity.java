/*
 * Hosts the feedback screen. It finds or adds an AdviceFragment in frameContent, then builds the
 * Dagger advice component with that fragment passed to AdviceModule, so the injected
 * AdvicePresenter is tied to that view. The fragment must be found or created before the module is
 * built, because the module takes it as its argument.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.AdviceModule;
import com.zennezo.plamexam.ioc.DaggerAdviceComponent;
import com.zennezo.plamexam.presenter.AdvicePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class AdviceActivity extends BaseActivity {
    /**
     * Intent extra key. When this extra is present, AdviceFragment uses its value as the mobile
     * number sent with the feedback and prefills the text field.
     */
    public static final String KEY_SOURCE_FROM = "SOURCE_FROM";
    @Inject
    AdvicePresenter mAdvicePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        FragmentManager fragmentManager = getSupportFragmentManager();
        AdviceFragment adviceFragment = (AdviceFragment)
                fragmentManager.findFragmentById(R.id.frameContent);
        if (adviceFragment == null) {
            adviceFragment = AdviceFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), adviceFragment, R.id.frameContent);
        }


        // Injection runs on every creation, including when a restored fragment was found, so the
        // presenter is built against whichever fragment now sits in frameContent.
        DaggerAdviceComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .adviceModule(new AdviceModule(adviceFragment))
                .build().inject(this);
    }

}
