/*
 * Hosts the example report list in a single frame. It reuses the ExReportListFragment already in
 * that frame or adds a new one. It then builds the Dagger component with that fragment, so the
 * injected presenter belongs to the fragment that is actually shown.
 */
package com.zennezo.plamexam.view.report.ex;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerExReportListComponent;
import com.zennezo.plamexam.ioc.ExReportListModule;
import com.zennezo.plamexam.presenter.ExReportListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 示例报告列表
 */

public class ExReportListActivity extends BaseActivity{

    @Inject
    ExReportListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        ExReportListFragment fragment = (ExReportListFragment)getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // After a configuration change the fragment manager restores the existing fragment, and
        // this check keeps a second one from being added.
        if(fragment == null) {
            fragment = ExReportListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // Injection runs after the lookup because the module needs the fragment instance that was
        // found or created.
        DaggerExReportListComponent.builder()
                .appComponent(getAppComponent())
                .exReportListModule(new ExReportListModule(fragment))
                .build().inJect(this);

    }
}
