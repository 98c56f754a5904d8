/*
 * Dagger module that keeps the ReviewColorDetailsView passed at construction and returns that same
 * instance through ProvidesView for every injection of that type.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReviewAdviceContract;

import dagger.Provides;

@dagger.Module
public class ReviewColorDetailsModule {
    private ReviewAdviceContract.ReviewColorDetailsView mView;

    public ReviewColorDetailsModule(ReviewAdviceContract.ReviewColorDetailsView mView) {
        this.mView = mView;
    }

    @Provides
    public ReviewAdviceContract.ReviewColorDetailsView ProvidesView(){
        return mView;
    }
}
