/*
 * Hosts the one-money listening detail screen: it sets a container layout, reuses the list
 * fragment already in the frame or adds a new one, then builds the Dagger component with a module
 * made from that fragment to inject the presenter. The fragment must exist before injection,
 * because the module is built from it.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerOneMoneyListComponent;
import com.zennezo.plamexam.ioc.OneMoneyListModule;
import com.zennezo.plamexam.presenter.OneMoneyListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 描述：一元听专家
 */

public class OneMoneyListActivity extends BaseActivity {

    /**
     * Static, and overwritten on every onCreate, so it holds the name from the most recent
     * creation.
     */
    public static String LOCAL_CLASSNAME;
    /**
     * Intent extra key the fragment reads the order id from.
     */
    public static final String KEY_ORDERID="ORDERID";


    @Inject
    OneMoneyListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOCAL_CLASSNAME = getLocalClassName();
        setContentView(R.layout.content_acty);
        // After recreation the fragment manager restores the fragment, so it is looked up first to
        // avoid adding a second copy.
        OneMoneyListFragment fragment = (OneMoneyListFragment)getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if(fragment==null){
            fragment = OneMoneyListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment,R.id.frameContent);
        }
        DaggerOneMoneyListComponent.builder().appComponent(getAppComponent()).oneMoneyListModule(new OneMoneyListModule(fragment)).build().inject(this);

    }

}
