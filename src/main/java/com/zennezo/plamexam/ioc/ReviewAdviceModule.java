/*
 * Holds the view passed to the constructor and returns it unchanged from providesView().
 * DaggerReviewAdviceComponent null-checks that view when it builds the presenter.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReviewAdviceContract;

import dagger.Provides;

@dagger.Module
public class ReviewAdviceModule {
    private ReviewAdviceContract.ReviewAdviceView mView;

    public ReviewAdviceModule(ReviewAdviceContract.ReviewAdviceView mView) {
        this.mView = mView;
    }

    @Provides
    public ReviewAdviceContract.ReviewAdviceView providesView() {
        return mView;
    }
}
