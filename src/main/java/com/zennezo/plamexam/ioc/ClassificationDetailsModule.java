/*
 * Binds the IClassificationNewsView supplied at construction, so anything injected for the
 * classification-details component can be given that view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.Provides;

@dagger.Module
public class ClassificationDetailsModule  {

    /**
     * Returned as-is by providesView; null would make the factory's get() fail.
     */
    private PalmarVideoAndNewsListContract.IClassificationNewsView mView;

    public ClassificationDetailsModule(PalmarVideoAndNewsListContract.IClassificationNewsView mView) {
        this.mView = mView;
    }

    @Provides
    public PalmarVideoAndNewsListContract.IClassificationNewsView providesView() {
        return mView;
    }
}
