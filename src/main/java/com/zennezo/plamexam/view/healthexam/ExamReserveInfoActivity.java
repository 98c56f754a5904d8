/*
 * Hosts ExamReserveInfoFragment in R.id.frameContent and injects its presenter. After the activity
 * is recreated, the fragment manager already holds the fragment, so findFragmentById returns it
 * and no second copy is added. Injection runs after the fragment is known because the module is
 * built around it.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPhysicalDetailsComponent;
import com.zennezo.plamexam.ioc.PhysicalDetailsModule;
import com.zennezo.plamexam.presenter.PhysicalDetailPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ExamReserveInfoActivity extends BaseActivity {

    @Inject
    PhysicalDetailPresenter mPresenter;

    /**
     * Matches the BEAN extra that ExamReserveDetailsFragment puts when it opens this activity.
     */
    public static final String KEY_BEAN = "BEAN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        ExamReserveInfoFragment frament = (ExamReserveInfoFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if(frament ==null){
            frament = ExamReserveInfoFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),frament,R.id.frameContent);
        }
        DaggerPhysicalDetailsComponent.builder()
                .appComponent(getAppComponent())
                .physicalDetailsModule(new PhysicalDetailsModule(frament))
                .build().inject(this);
    }
}
