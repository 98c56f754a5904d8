/*
 * Hosts the doctor-summary screen: onCreate sets a layout with a frameContent container, reuses
 * the MedicineFeedBackFragment already in it or adds a new one, then builds a Dagger component
 * whose module is constructed with that fragment and injects the presenter into mPresenter. The
 * three KEY_ constants name the intent extras the fragment reads.
 */
package com.zennezo.plamexam.view.chinesemedicine;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerMedicineFeedBackComponent;
import com.zennezo.plamexam.ioc.MedicineFeedBackModule;
import com.zennezo.plamexam.presenter.MedicineFeedBackPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class MedicineFeedBackActivity extends BaseActivity {


    /**
     * Callers starting this activity put the order id, provider id and service type under these
     * keys; the fragment reads them from this activity's intent in onCreateView.
     */
    public static final String KEY_ORDERID = "ORDERID";
    public static final String KEY_PROVIDERID = "PROVIDERID";
    public static final String KEY_SERVICETYPE = "SERVICETYPE";
    @Inject
    MedicineFeedBackPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        MedicineFeedBackFragment fragment = (MedicineFeedBackFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // After recreation the fragment manager restores the fragment into frameContent, so a new
        // one is added only on first creation; skipping the check would stack a second fragment.
        if (fragment == null) {
            fragment = MedicineFeedBackFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // The module is built with the fragment instance, so this step must come after the lookup
        // or creation above.
        DaggerMedicineFeedBackComponent.builder()
                .appComponent(getAppComponent())
                .medicineFeedBackModule(new MedicineFeedBackModule(fragment))
                .build().inJect(this);

    }
}
