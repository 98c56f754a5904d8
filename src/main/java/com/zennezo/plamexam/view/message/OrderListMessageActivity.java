/*
 * Hosts the order-message screen. It puts one OrderListMessageFragment in the frameContent
 * container and then builds the Dagger component that fills mPresenter.
 */
package com.zennezo.plamexam.view.message;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerOrderListMessageComponent;
import com.zennezo.plamexam.ioc.OrderListMessageModule;
import com.zennezo.plamexam.presenter.OrderListMessagePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class OrderListMessageActivity extends BaseActivity {

    @Inject
    OrderListMessagePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // A fragment already in the container, as after the activity is recreated, is reused so a
        // second one is not added on top.
        OrderListMessageFragment fragment = (OrderListMessageFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = OrderListMessageFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // The module is given the fragment, so this must run after the fragment is found or
        // created; the component's inJect call then sets mPresenter.
        DaggerOrderListMessageComponent.builder().appComponent(getAppComponent()).orderListMessageModule(new OrderListMessageModule(fragment)).build().inJect(this);
    }

}
