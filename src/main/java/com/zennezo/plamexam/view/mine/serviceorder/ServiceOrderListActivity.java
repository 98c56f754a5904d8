/*
 * Hosts the service order tab screen. onCreate sets a layout holding frameContent and reuses or
 * adds a ServiceorderTabFragment there. It then builds the Dagger component from that fragment and
 * the app component and injects mPresenter.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerServiceOrderListComponent;
import com.zennezo.plamexam.ioc.ServiceOrderListModule;
import com.zennezo.plamexam.presenter.ServiceOrderListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ServiceOrderListActivity extends BaseActivity
{
    @Inject
    ServiceOrderListPresenter mPresenter;

    public static final String KEY_SELECT_PAGE = "SELECT_PAGE";



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // After the activity is recreated, the fragment manager has already restored the fragment,
        // so looking it up first avoids adding a second copy.
        ServiceorderTabFragment serviceorderTabFragment = (ServiceorderTabFragment)getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if(serviceorderTabFragment == null){
            serviceorderTabFragment = ServiceorderTabFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), serviceorderTabFragment, R.id.frameContent);
        }

        // This runs only after the fragment is known, because ServiceOrderListModule is
        // constructed with it.
        DaggerServiceOrderListComponent
                .builder()
                .appComponent(getAppComponent())
                .serviceOrderListModule(new ServiceOrderListModule(serviceorderTabFragment))
                .build()
                .inJect(this);
    }
}
