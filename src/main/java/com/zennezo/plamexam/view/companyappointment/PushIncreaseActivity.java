/*
 * Hosts PushIncreaseFragment in the content frame and injects the presenter through a Dagger
 * component whose module is built around that fragment. A fragment the manager already holds in
 * R.id.frameContent, for example after recreation, is reused, and a new one is added only
 * otherwise, so injection always targets the fragment on screen. The back key is turned into the
 * fragment's dialog.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPushIncreaseComponent;
import com.zennezo.plamexam.ioc.PushIncreaseModule;
import com.zennezo.plamexam.presenter.PushIncreasePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 功能描述：推荐加项
 */

public class PushIncreaseActivity extends BaseActivity {

    @Inject
    PushIncreasePresenter mPresenter;
    /**
     * Static, so it holds the local class name from the most recent onCreate of any instance and
     * is readable without an activity reference.
     */
    public static String LOCAL_CLASSNAME;

    public static final String KEY_BEAN = "BEAN";
    public static final String KEY_ISSHOW = "ISSHOW";
    public static final String KEY_INTEGER_TYPE = "INTEGER_TYPE";
    public static final String KEY_LOGIN_BEAN = "LOGIN_BEAN";

    private PushIncreaseFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LOCAL_CLASSNAME = getLocalClassName();

        setContentView(R.layout.content_acty);
        // A non-null result means the fragment survived recreation and must not be added a second
        // time.
        PushIncreaseFragment pushIncreaseFragment = (PushIncreaseFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        fragment = pushIncreaseFragment;
        if (pushIncreaseFragment == null) {
            pushIncreaseFragment = PushIncreaseFragment.newInstance();
            fragment = pushIncreaseFragment;
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager()
                    , pushIncreaseFragment, R.id.frameContent);

        }

        // Runs after the fragment is resolved because the module takes it; build and inJect fill
        // mPresenter.
        DaggerPushIncreaseComponent.builder()
                .appComponent(getAppComponent())
                .pushIncreaseModule(new PushIncreaseModule(pushIncreaseFragment))
                .build()
                .inJect(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The dialog is shown and the key is consumed, so default back handling does not run.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            // With no fragment held, the back key falls through to default handling.
            if (fragment !=null){
                fragment.ShowPleasedialog();
                return true;
            }
        }

        return super.onKeyDown(keyCode,event);
    }
}
