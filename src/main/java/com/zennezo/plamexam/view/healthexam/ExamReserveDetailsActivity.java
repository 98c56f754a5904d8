/*
 * Hosts ExamReserveDetailsFragment in frameContent, then builds the Dagger component that injects
 * mPresenter into this activity. The component gets the app component and an
 * ExamReserveDetailsModule wrapping the fragment. The fragment must be found or created before the
 * component is built, because the module takes it as a constructor argument. The KEY_ constants
 * name extras for this screen's intent.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerExamReserveDetailsComponent;
import com.zennezo.plamexam.ioc.ExamReserveDetailsModule;
import com.zennezo.plamexam.presenter.ExamReserveDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ExamReserveDetailsActivity extends BaseActivity {
    /**
     * Two of these keys, KEY_GUIDGROUPRESERVATION and KEY_TYPE, map to strings without the KEY_
     * prefix, so callers must use the constants rather than retyping the names.
     */
    public static final String KEY_GUIDGROUPRESERVATION = "GUIDGROUPRESERVATION";
    public static final String KEY_TRADE_DETAILSID = "KEY_TRADE_DETAILSID";
    public static final String KEY_DEPARTCODE = "KEY_DEPARTCODE";
    public static final String KEY_ISSHOW = "KEY_ISSHOW";
    public static final String KEY_TYPE = "TYPE";

    @Inject
    ExamReserveDetailsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        ExamReserveDetailsFragment orderDetailsFragment =
                (ExamReserveDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // Reuses the fragment restored after recreation, so the module built below wraps the
        // fragment actually on screen and not a detached new one.
        if (orderDetailsFragment == null) {
            // Create the fragment
            orderDetailsFragment = ExamReserveDetailsFragment.newInstance();

            // Add the Fragment to the layout
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), orderDetailsFragment, R.id.frameContent);
        }

        // Create the presenter
       DaggerExamReserveDetailsComponent.builder()
                .appComponent(getAppComponent())
                .examReserveDetailsModule(new ExamReserveDetailsModule(orderDetailsFragment))
                .build().inJect(this);
    }
}
