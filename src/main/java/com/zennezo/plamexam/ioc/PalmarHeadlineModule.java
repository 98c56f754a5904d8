/*
 * Dagger module that provides the IPalmarHeadlineView from PalmarVideoAndNewsListContract that it
 * received at construction.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PalmarHeadlineModule {

    private PalmarVideoAndNewsListContract.IPalmarHeadlineView mView;

    public PalmarHeadlineModule(PalmarVideoAndNewsListContract.IPalmarHeadlineView mView) {
        this.mView = mView;
    }

    /**
     * Returns the stored reference on each call.
     */
    @Provides
    public PalmarVideoAndNewsListContract.IPalmarHeadlineView providesView() {
        return mView;
    }
}
