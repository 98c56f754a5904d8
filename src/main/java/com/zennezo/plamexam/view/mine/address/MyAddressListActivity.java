/*
 * Hosts the address-list fragment in R.id.frameContent and injects the list presenter into this
 * activity. After recreation it reuses the fragment the fragment manager restored. It then builds
 * the Dagger component with a module that wraps that fragment, which is why injection runs only
 * after the lookup.
 */
package com.zennezo.plamexam.view.mine.address;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerMyAddressListComponent;
import com.zennezo.plamexam.ioc.MyAddressListModule;
import com.zennezo.plamexam.presenter.MyAddressListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class MyAddressListActivity extends BaseActivity {

    @Inject
    MyAddressListPresenter mPresenter;

    public static final String KEY_TYPE = "TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // Returns the restored fragment after recreation and null on a fresh start.
        MyAddressListFragment fragment = (MyAddressListFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = MyAddressListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        DaggerMyAddressListComponent.builder().appComponent(getAppComponent()).myAddressListModule(new MyAddressListModule(fragment)).build().inJect(this);
    }
}
