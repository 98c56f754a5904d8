/*
 * Hosts the review advice details screen. It finds or adds ReviewAdviceDetailsFragment in
 * frameContent, then injects mPresenter through DaggerReviewAdviceDetailsComponent, whose module
 * holds that fragment. The app component is taken from the HZApp shared instance.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerReviewAdviceDetailsComponent;
import com.zennezo.plamexam.ioc.ReviewAdviceDetailsModule;
import com.zennezo.plamexam.presenter.ReViewAdviceDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

//复查医嘱详情
public class ReviewAdviceDetailsActivity extends BaseActivity {
    /**
     * Public keys for passing a unit code and a work number. They are not read in this class, so
     * senders and readers elsewhere must use these same names.
     */
    public static final String KEY_UNITCODE = "UNITCODE";
    public static final String KEY_WORKNO = "WORKNO";

    @Inject
    ReViewAdviceDetailsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        ReviewAdviceDetailsFragment fragment = (ReviewAdviceDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // A fragment already in frameContent after recreation is reused, so a second copy is not
        // added on top of it.
        if (fragment == null) {
            fragment = ReviewAdviceDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        DaggerReviewAdviceDetailsComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .reviewAdviceDetailsModule(new ReviewAdviceDetailsModule(fragment))
                .build().inJect(this);
    }
}
