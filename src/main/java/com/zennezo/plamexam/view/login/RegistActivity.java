/*
 * Hosts RegistFragment in frameContent and injects its presenter. The fragment is found or added
 * first, because the Dagger module is built around it.
 */
package com.zennezo.plamexam.view.login;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerRegistComponent;
import com.zennezo.plamexam.ioc.RegistModule;
import com.zennezo.plamexam.presenter.RegistPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class RegistActivity extends BaseActivity {
    @Inject
    RegistPresenter mRegistPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // After recreation the fragment manager has already restored the fragment, so looking it
        // up first avoids adding a second copy.
        RegistFragment registFragment = (RegistFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (registFragment == null) {
            registFragment = RegistFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), registFragment, R.id.frameContent);
        }

        // Runs on every creation, with the restored or new fragment passed to RegistModule.
        DaggerRegistComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .registModule(new RegistModule(registFragment))
                .build()
                .inject(this);
    }

    /**
     * Intent extra keys written by LoginFragment's registTurnAction; PLATFORM carries an int, the
     * other two carry strings.
     */
    public static String THREE_PART_USERINFO_USERID = "THREE_PART_USERINFO_USERID";
    public static String THREE_PART_USERINFO_USERIMG = "THREE_PART_USERINFO_USERIMG";
    public static String THREE_PART_USERINFO_PLATFORM = "THREE_PART_USERINFO_PLATFORM";
}
