/*
 * Hosts the refund-progress screen in the same way as the apply screen: it finds the fragment in
 * the frame or adds a new one, then builds the Dagger component around it and injects the
 * presenter. The order id comes in the intent under KEY_ORDER_ID, which
 * ServiceApplyBackFragment.turnActivity sets.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerServiceBackMoneyStepComponent;
import com.zennezo.plamexam.ioc.ServiceBackMoneyStepModule;
import com.zennezo.plamexam.presenter.ServiceBackMoneyStepPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ServiceBackMoneyStepActivity extends BaseActivity {
    @Inject
    ServiceBackMoneyStepPresenter mPresnetr;
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        ServiceBackMoneyStepFragment simpleFragment = (ServiceBackMoneyStepFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // Adds a fragment only when the frame is empty, so a recreated activity does not get a
        // second copy.
        if (simpleFragment == null) {
            simpleFragment = ServiceBackMoneyStepFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),simpleFragment,R.id.frameContent);
        }
        DaggerServiceBackMoneyStepComponent.builder()
                .appComponent(getAppComponent())
                .serviceBackMoneyStepModule(new ServiceBackMoneyStepModule(simpleFragment))
                .build()
                .inject(this);
    }
}
