/*
 * Hosts the doctor comment screen in frameContent. onCreate reuses a DoctorMoreCommentFragment
 * that is already attached there, for example after the activity is recreated, or adds a new one
 * otherwise. It then builds the Dagger component with that fragment in DoctorMoreCommentModule and
 * injects mPresenter.
 */
package com.zennezo.plamexam.view.depart;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerDoctorMoreCommentComponent;
import com.zennezo.plamexam.ioc.DoctorMoreCommentModule;
import com.zennezo.plamexam.presenter.DoctorMoreCommentPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class DoctorMoreCommentActivity extends BaseActivity {

    @Inject
    DoctorMoreCommentPresenter mPresenter;
    public static final String KEY_DOCTORID="DOCTORID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        DoctorMoreCommentFragment doctorMoreCommentFraqgment = (DoctorMoreCommentFragment)
                getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // The fragment is created only when none is found, so a restored activity does not stack a
        // second copy.
        if (doctorMoreCommentFraqgment == null) {
            doctorMoreCommentFraqgment = DoctorMoreCommentFragment.newInstance();
            // Add the fragment to the layout
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), doctorMoreCommentFraqgment, R.id.frameContent);
        }
        // Runs after the lookup so the module gets the fragment that is actually shown, whether it
        // was found or newly added.
        DaggerDoctorMoreCommentComponent.builder().appComponent(getAppComponent())
                .doctorMoreCommentModule(new DoctorMoreCommentModule(doctorMoreCommentFraqgment)).build().inJect(this);
    }
}
