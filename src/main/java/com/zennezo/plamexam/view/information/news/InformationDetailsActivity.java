/*
 * Shows the news detail screen by hosting InformationDetailsFragment in the frameContent container
 * and then injecting mPresenter. onCreate reuses a fragment the fragment manager already holds and
 * adds a new one otherwise. Only then does it build the Dagger component, passing that fragment to
 * InformationDetailsModule, so the presenter is made for the fragment actually on screen.
 */
package com.zennezo.plamexam.view.information.news;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerInformationDetailsComponent;
import com.zennezo.plamexam.ioc.InformationDetailsModule;
import com.zennezo.plamexam.presenter.InformationDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 新闻资讯内容详情页
 */

public class InformationDetailsActivity extends BaseActivity {

    public static final String KEY_DETAILS_ID = "DETAILS_ID";

    @Inject
    InformationDetailsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        InformationDetailsFragment informationDetailsFragment =
                (InformationDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // After a configuration change the fragment manager restores the fragment into
        // frameContent; adding a fresh one here would put a second fragment in the same container.
        if (informationDetailsFragment == null) {
            informationDetailsFragment = InformationDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), informationDetailsFragment, R.id.frameContent);
        }

        // Create the presenter
        DaggerInformationDetailsComponent.builder()
                .appComponent(getAppComponent())
                .informationDetailsModule(new InformationDetailsModule(informationDetailsFragment))
                .build().inject(InformationDetailsActivity.this);
    }
}
