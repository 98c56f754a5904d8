/*
 * Hosts the message tab: onCreate shows content_acty, finds or adds a TabMessageFragment in
 * frameContent, then builds the Dagger component with that fragment and injects mPresenter.
 */
package com.zennezo.plamexam.view.message;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerTabMessageComponent;
import com.zennezo.plamexam.ioc.TabMessageModule;
import com.zennezo.plamexam.presenter.TabMessagePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class TabMessageActivity extends BaseActivity {

    @Inject
    TabMessagePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        TabMessageFragment contentFragment =
                (TabMessageFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // A new fragment is made and added only when frameContent holds none, as on first start; a
        // restored one is reused.
        if (contentFragment == null) {
            contentFragment = TabMessageFragment.newIntance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), contentFragment, R.id.frameContent);
        }

        // The fragment must be known first because TabMessageModule is built from it; the app
        // component comes from the HZApp singleton rather than from BaseActivity.
        DaggerTabMessageComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .tabMessageModule(new TabMessageModule(contentFragment))
                .build().inJect(this);

    }

}
