/*
 * Hosts the review advice list. It reuses or adds ReviewAdviceFragment in frameContent, then
 * builds DaggerReviewAdviceComponent with the app component and a module that wraps the fragment,
 * and injects mPresenter.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerReviewAdviceComponent;
import com.zennezo.plamexam.ioc.ReviewAdviceModule;
import com.zennezo.plamexam.presenter.ReViewAdvicePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

//复查医嘱列表
public class ReviewAdviceActivity extends BaseActivity {
    @Inject
    ReViewAdvicePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        ReviewAdviceFragment fragment=(ReviewAdviceFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment==null) {
            fragment=ReviewAdviceFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment,R.id.frameContent);
        }
        // The app component comes from the HZApp shared instance. Injection follows the fragment
        // setup because ReviewAdviceModule takes the fragment that is actually shown.
        DaggerReviewAdviceComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .reviewAdviceModule(new ReviewAdviceModule(fragment))
                .build().inJect(this);
    }
}
