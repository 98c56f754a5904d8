/*
 * Hosts the exam reservation screen. It reads the order id from the launching intent, reuses an
 * ExamReserveFragment already in frameContent or else creates one with that id and adds it. It
 * then builds the Dagger component with that fragment passed to the module and injects the
 * presenter. The fragment must exist before the module is built, because the module receives it.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPhysicalYuYueComponent;
import com.zennezo.plamexam.ioc.PhysicalYuYueModule;
import com.zennezo.plamexam.presenter.PhysicalYuYuePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * 体检预约主界面
 */
public class ExamReserveActivity extends BaseActivity {
    @Inject
    PhysicalYuYuePresenter presenter;

    public final static String INTENTKEY_ORDERID = "ORDERID_EXAM_RESERVE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        String orderId = getIntent().getStringExtra(INTENTKEY_ORDERID);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment itself, so looking it up
        // first avoids adding a second instance.
        ExamReserveFragment fragment = (ExamReserveFragment) fragmentManager.findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = ExamReserveFragment.newInstance(orderId);
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.frameContent);
        }
        //mvp
        DaggerPhysicalYuYueComponent.builder().appComponent(getAppComponent())
                .physicalYuYueModule(new PhysicalYuYueModule(fragment)).build()
                .inject(this);
    }
}
