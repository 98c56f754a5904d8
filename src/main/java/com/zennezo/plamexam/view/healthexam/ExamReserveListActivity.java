/*
 * Hosts the reservation list fragment in frameContent, then builds a Dagger component that creates
 * the list presenter around that fragment and injects it into mPresenter.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPhysicalComponent;
import com.zennezo.plamexam.ioc.PhysicalModule;
import com.zennezo.plamexam.presenter.ExamReserveListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ExamReserveListActivity extends BaseActivity {

    private ExamReserveListListFragment fragment;

    @Inject
    ExamReserveListPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // A fragment the manager restored after recreation is reused. A new one is added only when
        // none is found, so no duplicate is stacked.
        fragment = (ExamReserveListListFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if(fragment == null){
            fragment = ExamReserveListListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment,R.id.frameContent);
        }

        // Injection must follow the fragment lookup, because PhysicalModule is built with that
        // fragment instance.
        DaggerPhysicalComponent.builder()
                .appComponent(getAppComponent())
                .physicalModule(new PhysicalModule(fragment))
                .build().inject(this);
    }
}
