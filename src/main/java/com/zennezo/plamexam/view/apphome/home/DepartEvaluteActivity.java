/*
 * Hosts the department-evaluation screen. It inflates a container layout, reuses the evaluation
 * fragment already in the frameContent slot or adds a new one, and then builds the Dagger
 * component with that fragment so that mPresenter gets injected. The four KEY_ constants name the
 * intent extras that the fragment reads when it builds its view.
 */
package com.zennezo.plamexam.view.apphome.home;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerDepartEvaluateComponent;
import com.zennezo.plamexam.ioc.DepartEvaluteModule;
import com.zennezo.plamexam.presenter.DepartEvaluatePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class DepartEvaluteActivity extends BaseActivity {

    public static final String KEY_CHECKUNIT_NAME = "CHECKUNIT_NAME";
    public static final String KEY_CHECKUNITCODE_LOGO = "CHECKUNITCODE_LOGO";
    public static final String KEY_DEPARTCODE = "DEPARTCODE";
    public static final String KEY_WORK_NO = "WORK_NO";

    @Inject
    DepartEvaluatePresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // After recreation the fragment manager restores the old fragment, so looking it up first
        // keeps a second copy from being added on top of it.
        DepartEvaluteFragment departEvaluteFragment = (DepartEvaluteFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (departEvaluteFragment == null) {
            departEvaluteFragment = DepartEvaluteFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), departEvaluteFragment, R.id.frameContent);
        }

        // Injection has to come after the fragment lookup because the module is built from that
        // fragment instance.
        DaggerDepartEvaluateComponent.builder().appComponent(getAppComponent()).departEvaluteModule(new DepartEvaluteModule(departEvaluteFragment)).build().inJect(this);
    }
}
