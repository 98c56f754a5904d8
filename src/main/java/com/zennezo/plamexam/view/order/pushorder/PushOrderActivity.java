/*
 * Hosts the order screen: it shows a PushOrderFragment in frameContent and injects a
 * CreateSpecialOrderPresenter built around that fragment. onCreate must get the fragment before
 * building the Dagger component, because PushOrderModule takes the fragment as an argument. The
 * back key is redirected to a dialog in the fragment.
 */
package com.zennezo.plamexam.view.order.pushorder;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPushOrderComponent;
import com.zennezo.plamexam.ioc.PushOrderModule;
import com.zennezo.plamexam.presenter.CreateSpecialOrderPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 下单主页面
 */
public class PushOrderActivity extends BaseActivity {


    /**
     * Public string keys; nothing in this class reads them.
     */
    public static final String KEY_PROCULTID = "PROCULTID";
    public static final String KEY_OTHER_PROCULTID = "OTHER_PROCULTID";
    public static final String KEY_ABNORBEAN = "ABNORBEAN";
    public static final String KEY_SELECT_WHAT = "KEY_SELECT_WHAT";
    public static final String KEY_INTENT_TITLE = "INTENT_TITLE";
    public static final String KEY_WHERE_FROM = "WHERE_FROM";//下单界面来源
    public static final String KEY_PHONE = "KEY_PHONE";


    /**
     * Static, so all instances share it, and each onCreate overwrites it with getLocalClassName().
     */
    public static String LOCAL_CLASS_NAME;
    private PushOrderFragment fragment;


    @Inject
    CreateSpecialOrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        LOCAL_CLASS_NAME = getLocalClassName();

        // After a recreation the fragment manager already holds the fragment under this id. A new
        // fragment is created and added only when none is found.
        fragment = (PushOrderFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = PushOrderFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.frameContent);
        }


        // Fills mPresenter through the component; the module receives the same fragment that is on
        // screen.
        DaggerPushOrderComponent.builder()
                .appComponent(getAppComponent())
                .pushOrderModule(new PushOrderModule(fragment))
                .build()
                .inject(this);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment != null) {
                // Back shows the fragment's dialog and consumes the key event, so the default
                // back handling does not run.
                fragment.ShowPleasedialog();
                return true;
            }
        }
        // Any other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
