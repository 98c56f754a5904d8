/*
 * Dagger module that provides the IPalmarVideoListView given to its constructor; it shares
 * PalmarVideoAndNewsListContract with the headline module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PalmarVideoListModule {

    private PalmarVideoAndNewsListContract.IPalmarVideoListView mView;

    public PalmarVideoListModule(PalmarVideoAndNewsListContract.IPalmarVideoListView mView) {
        this.mView = mView;
    }

    /**
     * Returns the same reference on each call.
     */
    @Provides
    public PalmarVideoAndNewsListContract.IPalmarVideoListView providesView() {
        return mView;
    }

}
