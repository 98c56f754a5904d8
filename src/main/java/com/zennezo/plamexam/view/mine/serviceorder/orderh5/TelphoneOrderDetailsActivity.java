/*
 * Hosts TelphoneOrderDetailsFragment in frameContent and injects mPresenter through a Dagger
 * component whose module is given that same fragment. The fragment is found or added before
 * injection because the module needs the instance. LOCAL_CLASSNAME is refreshed on every onCreate.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerTelphoneOrderDetailsComponent;
import com.zennezo.plamexam.ioc.TelphoneOrderDetailsModule;
import com.zennezo.plamexam.presenter.TelphoneOrderDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class TelphoneOrderDetailsActivity extends BaseActivity {
    @Inject
    TelphoneOrderDetailsPresenter mPresenter;
    public static final String KEY_TYPE = "KEY_TYPE";//订单类型
    public static final String KEY_FRAGMENT_ORDERNO = "TRADID";
    public static final String KEY_FROM = "FROM_WHERE";//来自哪一个页面
    /**
     * Static, so it keeps the value set by the most recent onCreate of any instance and stays set
     * after the activity is destroyed.
     */
    public static String LOCAL_CLASSNAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        LOCAL_CLASSNAME = getLocalClassName();
        TelphoneOrderDetailsFragment telphoneOrderDetailsFragment = (TelphoneOrderDetailsFragment) getSupportFragmentManager().
                findFragmentById(R.id.frameContent);
        if (telphoneOrderDetailsFragment == null) {
            telphoneOrderDetailsFragment = TelphoneOrderDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    telphoneOrderDetailsFragment, R.id.frameContent);
        }

        // Runs after the fragment lookup, so the module gets the fragment that is actually in
        // frameContent, including one restored after recreation.
        DaggerTelphoneOrderDetailsComponent.builder().appComponent(getAppComponent())
                .telphoneOrderDetailsModule(new TelphoneOrderDetailsModule(telphoneOrderDetailsFragment))
                .build().inJect(this);
    }
}
