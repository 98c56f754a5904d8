/*
 * Hosts the screen shown after a paid booking. It lays out a frame and reuses or adds the details
 * fragment. It then injects the presenter through a component built with that fragment as its
 * view, and lets the fragment react to the back key.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPaySucessReserveDetailsComponent;
import com.zennezo.plamexam.ioc.PaySucessReserveDetailsModule;
import com.zennezo.plamexam.presenter.PaySucessReserveDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class PaySucessReserveDetailsActivity extends BaseActivity {

    /**
     * These are extra key names for this screen, and none is read in this class.
     */
    public static final String KEY_DEPARTCODE = "KEY_DEPARTCODE";
    public static final String KEY_ISSHOW = "KEY_ISSHOW";
    public static final String KEY_GUIDGROUPRESERVATION = "GUIDGROUPRESERVATION";
    /**
     * Kept after onCreate so that onKeyDown can reach the same fragment that is shown in the
     * frame.
     */
    private PaySucessReserveDetailsFragment fragment;
    @Inject
    PaySucessReserveDetailsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        fragment = (PaySucessReserveDetailsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frameContent);
        if (null == fragment) {
            fragment = PaySucessReserveDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment,
                    R.id.frameContent);
        }
        DaggerPaySucessReserveDetailsComponent.builder()
                .appComponent(getAppComponent())
                .paySucessReserveDetailsModule(new PaySucessReserveDetailsModule(fragment))
                .build()
                .inJect(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            //拦截返回按键
            case KeyEvent.KEYCODE_BACK:
                // There is no break or return here, so after the fragment is told, super.onKeyDown
                // still runs the default back handling.
                fragment.leaveOrQuite();
        }
        return super.onKeyDown(keyCode, event);
    }
}
