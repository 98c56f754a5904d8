/*
 * Hosts a DoctorListFragment in R.id.frameContent and obtains its YunDoctorListPresenter through
 * Dagger. The fragment is looked up first and created only when it is absent. This way a recreated
 * activity reuses the fragment that the FragmentManager restored, instead of adding a second one.
 * The component is built after that step because IDoctorListModule takes the fragment instance;
 * inJect then fills mPresenter.
 */
package com.zennezo.plamexam.view.depart;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerDoctorListComponent;
import com.zennezo.plamexam.ioc.IDoctorListModule;
import com.zennezo.plamexam.presenter.YunDoctorListPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class DoctorListActivity extends BaseActivity {


    /**
     * Set by inJect at the end of onCreate and null before that point.
     */
    @Inject
    YunDoctorListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        DoctorListFragment doctorListFragment = (DoctorListFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (doctorListFragment == null) {
            // 创建view
            doctorListFragment = DoctorListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    doctorListFragment, R.id.frameContent);
        }

        DaggerDoctorListComponent.builder()
                .appComponent(getAppComponent())
                .iDoctorListModule(new IDoctorListModule(doctorListFragment))
                .build().inJect(DoctorListActivity.this);
    }

}
