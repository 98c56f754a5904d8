/*
 * Shows the splash screen in full-screen mode. It registers share-platform keys, hosts a single
 * SplashFragment in the frameContent container, and then uses Dagger to inject the presenter. The
 * component is built from the app component and a SplashModule that wraps that fragment. Back-key
 * presses are swallowed, so the user cannot leave the splash with the back button.
 */
package com.zennezo.plamexam.view.splash;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerSplashComponent;
import com.zennezo.plamexam.ioc.SplashModule;
import com.zennezo.plamexam.presenter.SplashPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.SplashBaseActivity;
import com.umeng.socialize.PlatformConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class SplashActivity extends SplashBaseActivity {

    @Inject
    SplashPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏最上面状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        init();
        setContentView(R.layout.content_acty);

        // Resets the static HZApp.flag to 0 every time the splash activity is created.
        HZApp.flag = 0;

        SplashFragment aty = (SplashFragment) getSupportFragmentManager().findFragmentById(R
                .id.frameContent);
        // After a configuration change or a process restore, the fragment manager already holds
        // the fragment in frameContent, so a new one is created and added only when none is found;
        // adding unconditionally would stack a second splash fragment.
        if (aty == null) {
            aty = SplashFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), aty, R.id.frameContent);
        }

        solveOPPOError();
        // SplashModule is constructed around the fragment, so the fragment must exist before this
        // builder chain runs.
        DaggerSplashComponent.builder()
                .appComponent(getAppComponent())
                .splashModule(new SplashModule(aty))
                .build()
                .inject(this);
    }

    /**
     * Reads the Sina Weibo, QQ Zone and WeChat id and key pairs from string resources and
     * registers them with the static PlatformConfig.
     */
    private void init() {
        PlatformConfig.setSinaWeibo(getString(R.string.SINA_APP_ID),getString(R.string
                .SINA_APP_KEY));
        PlatformConfig.setQQZone(getString(R.string.QQ_APP_ID), getString(R.string
                .QQ_APP_KEY));
        PlatformConfig.setWeixin(getString(R.string.WEIXIN_APP_ID),getString(R.string
                .WEIXIN_APP_KEY));
    }

    // 停止 FinalizerWatchdogDaemon，避免部分机型上的 finalize 超时崩溃
    private void solveOPPOError(){
        try
        {
            // The nested daemon class is looked up by its binary name; on a runtime without it,
            // forName throws and the catch below handles it.
            Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            // stop is declared on the superclass, so it is looked up there and made accessible.
            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);

            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);

            // INSTANCE is static, so field.get(null) returns the daemon singleton on which stop is
            // invoked.
            method.invoke(field.get(null));
        }
        catch (Throwable e) {
            // Any reflection failure is only printed, so activity creation continues normally.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning false without calling super skips the default back handling, which
                // would finish the activity; all other keys go to the superclass.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
