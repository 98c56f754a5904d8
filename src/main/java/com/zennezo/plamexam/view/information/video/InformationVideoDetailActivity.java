/*
 * Hosts the video details screen: it goes fullscreen with a translucent status bar, lets the
 * sensor pick the orientation, and places an InformationVideoDetailFragment in frameContent. The
 * same fragment is handed to InformationVideoDetailsModule, so the injected presenter is built
 * around it. The Back key consults the fragment's isFullScreen to drop back to portrait instead of
 * leaving the screen.
 */
package com.zennezo.plamexam.view.information.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.ioc.DaggerInformationVideoDetailsComponent;
import com.zennezo.plamexam.ioc.InformationVideoDetailsModule;
import com.zennezo.plamexam.presenter.InformationVideoDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 视频详情
 */
public class InformationVideoDetailActivity extends BaseActivity {

    /**
     * Set in each onCreate to this activity's local class name; being static, it is shared and
     * holds the value from the most recently created instance.
     */
    public static String LOCAL_CLASSNAME;

    @Inject
    InformationVideoDetailsPresenter mPresenter;

    public static final String KEY_VIDEO_ID = "VIDEO_ID";

    private InformationVideoDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LOCAL_CLASSNAME = this.getLocalClassName();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.content_acty);
        StatusBarUtil.setTranslucentStatus(this);

        // Sensor orientation lets the screen turn to landscape when the device is rotated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);


        fragment =
                (InformationVideoDetailFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // When the activity is re-created from saved state, the fragment manager already holds the
        // fragment, so it is reused instead of being added a second time.
        if (fragment == null) {
            // Create the fragment
            fragment = InformationVideoDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // Injection has to come after the fragment is found or created, because the module is
        // constructed with that fragment instance.
        DaggerInformationVideoDetailsComponent.builder().appComponent(getAppComponent()).informationVideoDetailsModule(new InformationVideoDetailsModule(fragment)).build().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In full screen, Back only forces portrait and consumes the event; otherwise it is
            // passed to super.
            if (fragment.isFullScreen()) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
