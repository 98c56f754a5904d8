/*
 * Hosts ReviewColorDetailsFragment in R.id.frameContent and injects a ReviewColorDetailsPresenter
 * into mPresenter through a Dagger component. The component is built with a module that holds the
 * fragment, so the fragment must exist before injection. KEY_WORKNO and KEY_UNITCODE are the same
 * extra names that ReviewAdviceDetailsFragment reads.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerReviewColorDetailsComponent;
import com.zennezo.plamexam.ioc.ReviewColorDetailsModule;
import com.zennezo.plamexam.presenter.ReviewColorDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ReviewColorDetailsActivity extends BaseActivity {
    public static final String KEY_UNITCODE = "UNITCODE";
    public static final String KEY_WORKNO = "WORKNO";
    @Inject
    ReviewColorDetailsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // If the activity is being recreated, the FragmentManager has already restored the
        // fragment, so a new one is added only when the container is empty.
        ReviewColorDetailsFragment colorDetailsFragment = (ReviewColorDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (colorDetailsFragment == null) {
            colorDetailsFragment = ReviewColorDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), colorDetailsFragment, R.id.frameContent);
        }

        // Injection runs after the fragment is known, because ReviewColorDetailsModule is given
        // that fragment instance.
        DaggerReviewColorDetailsComponent.builder().appComponent(getAppComponent()).reviewColorDetailsModule(new ReviewColorDetailsModule(colorDetailsFragment)).build().inJect(this);
    }
}
