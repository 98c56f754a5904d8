/*
 * Hosts the refund-application screen: it sets a layout with one frame, puts a
 * ServiceApplyBackFragment into that frame, then builds the Dagger component and injects the
 * presenter into this activity. The fragment has to exist before the component is built, because
 * ServiceApplyBackModule is constructed with it.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerServiceApplyBackComponent;
import com.zennezo.plamexam.ioc.ServiceApplyBackModule;
import com.zennezo.plamexam.presenter.ServiceApplyBackPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ServiceApplyBackActivity extends BaseActivity {
    /**
     * Intent extra key for the serialized order details; the fragment reads it from this
     * activity's intent, so callers must put it there before starting the activity.
     */
    public static final String KEY_SERVICE_ORDERINFO = "SERVICE_ORDERINFO";
    @Inject
    ServiceApplyBackPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        ServiceApplyBackFragment simpleFragment = (ServiceApplyBackFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // After recreation the fragment manager already holds the fragment in the frame, so a new
        // one is added only when none is found; this avoids stacking two copies.
        if (simpleFragment == null) {
            simpleFragment = ServiceApplyBackFragment.newInstacne();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),simpleFragment,R.id.frameContent);
        }
        DaggerServiceApplyBackComponent.builder()
                .appComponent(getAppComponent())
                .serviceApplyBackModule(new ServiceApplyBackModule(simpleFragment))
                .build()
                .inject(this);
    }

}
