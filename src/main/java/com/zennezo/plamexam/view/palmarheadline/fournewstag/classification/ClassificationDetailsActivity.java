/*
 * Hosts a ClassificationDetailsFragment in the frameContent container and injects a
 * ClassificationDetailsPresenter built around that fragment. Any touch that reaches the activity
 * closes the fragment's dropdown popup if it is open.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

import android.os.Bundle;
import android.view.MotionEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.ClassificationDetailsModule;
import com.zennezo.plamexam.ioc.DaggerClassificationDetailsComponent;
import com.zennezo.plamexam.presenter.ClassificationDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ClassificationDetailsActivity extends BaseActivity {

    public final static String KEY_COUMLID = "COUMLID";


    @Inject
    ClassificationDetailsPresenter mPresenter;

    private ClassificationDetailsFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // Reuses a fragment the manager already holds, such as one restored after recreation, so a
        // second copy is not added.
        fragment = (ClassificationDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = ClassificationDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }

        // Injection runs after the fragment is chosen because the module is built with that
        // fragment instance.
        DaggerClassificationDetailsComponent.builder()
                .appComponent(getAppComponent())
                .classificationDetailsModule(new ClassificationDetailsModule(fragment)).build().inJect(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
            // Clearing the reference makes the fragment build a fresh popup on its next
            // showPopupWindow call.
            fragment.popupWindow = null;
        }
        return super.onTouchEvent(event);
    }
}
