/*
 * Shows one service-order detail screen in the frameContent container, choosing the fragment from
 * the int KEY_FRAGMENT_TRADE_TYPE extra. Values 0 to 3 get a ServiceOrderStateFragment and values
 * 4 to 7 get a ServiceOrderBackFragment. A fragment already in the container is reused and a new
 * one is added only when none is found. The chosen fragment is then wrapped in a
 * ServiceOrderListDetailsModule, and the Dagger component built from it injects mPresenter into
 * this activity.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerServiceOrderListDetailsComponent;
import com.zennezo.plamexam.ioc.ServiceOrderListDetailsModule;
import com.zennezo.plamexam.presenter.ServiceOrderPayPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 功能描述：服务订单详情Activity
 */
public class ServiceOrderStateActivity extends BaseActivity {
    @Inject
    ServiceOrderPayPresenter mPresenter;

    public static final String KEY_FROM = "KEY_FROM";
    public static final String KEY_FRAGMENT_ORDERNO = "FRAGMENT_ORDERNO";
    /**
     * Read in onCreate: 0 to 3 select the state fragment and 4 to 7 select the back fragment.
     */
    public static final String KEY_FRAGMENT_TRADE_TYPE = "KEY_FRAGMENT_TRADE_TYPE";//服务类型


    /**
     * Static, so every instance shares it, and each onCreate overwrites it with that activity's
     * local class name.
     */
    public static String LOCAL_CLASSNAME;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        LOCAL_CLASSNAME=getLocalClassName();

        // A missing extra defaults to 0, so the state fragment is shown. Any value outside 0 to 7
        // matches no case, so no fragment is added and mPresenter is not injected.
        int type=getIntent().getIntExtra(KEY_FRAGMENT_TRADE_TYPE,0);
        switch (type){
            case 0:
            case 1:
            case 2:
            case 3:
                // After the activity is recreated, the fragment manager may still hold the earlier
                // fragment, so it is reused rather than added a second time.
                ServiceOrderStateFragment fragment1 = (ServiceOrderStateFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
                if (fragment1 == null) {
                    fragment1 = ServiceOrderStateFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment1, R.id.frameContent);
                }
                // This runs after the fragment is resolved, so the module wraps the same instance
                // that is on screen.
                DaggerServiceOrderListDetailsComponent.builder()
                        .appComponent(getAppComponent())
                        .serviceOrderListDetailsModule(new ServiceOrderListDetailsModule(fragment1))
                        .build().inJect(this);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                ServiceOrderBackFragment fragment2 = (ServiceOrderBackFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
                if (fragment2 == null) {
                    fragment2 = ServiceOrderBackFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment2, R.id.frameContent);
                }
                DaggerServiceOrderListDetailsComponent.builder()
                        .appComponent(getAppComponent())
                        .serviceOrderListDetailsModule(new ServiceOrderListDetailsModule(fragment2))
                        .build().inJect(this);
                break;

        }

    }
}
