/*
 * Dagger module holding the ReviewAdviceDetailsView given at construction. Whenever that view type
 * is injected, providesView hands over this one stored instance.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReviewAdviceContract;

import dagger.Provides;

@dagger.Module
public class ReviewAdviceDetailsModule {
    private ReviewAdviceContract.ReviewAdviceDetailsView mView;

    public ReviewAdviceDetailsModule(ReviewAdviceContract.ReviewAdviceDetailsView mView) {
        this.mView = mView;
    }

    @Provides
    public ReviewAdviceContract.ReviewAdviceDetailsView providesView(){
        return mView;
    }
}
