/*
 * Hosts a ChooseReportListFragment in the frameContent container and wires it to its presenter
 * through a Dagger component. If the fragment manager already holds a fragment there, for example
 * after recreation, that one is reused; otherwise a new one is added. The module receives that
 * same fragment, so the presenter talks to the instance on screen.
 */
package com.zennezo.plamexam.view.depart;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.ChooseDepartReportListModule;
import com.zennezo.plamexam.ioc.DaggerChooseDepartReportListComponent;
import com.zennezo.plamexam.presenter.DepartReportListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ChooseReportListActivity extends BaseActivity{

    /**
     * Intent extra keys read by the fragment: the depart code it loads reports for and the index
     * of the report to preselect.
     */
    public static final String KEY_DEPARTCODE           = "DEPARTCODE";
    public static final String KEY_DEPARTCODE_POSITION  = "DEPARTCODE_POSITION";

    @Inject
    DepartReportListPresenter mPresenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        ChooseReportListFragment fragment = (ChooseReportListFragment)getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            // Create the fragment
            fragment = ChooseReportListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        DaggerChooseDepartReportListComponent.builder()
            .appComponent(getAppComponent())
            .chooseDepartReportListModule(new ChooseDepartReportListModule(fragment))
            .build()
            .inJect(this);
    }
}
