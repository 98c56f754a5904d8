/*
 * Holds the IVideoAndNewsMoreView passed to its constructor and exposes it as a binding for
 * VideoAndNewsMoreComponent.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.Provides;

@dagger.Module
public class VideoAndNewsMoreModule {

    private PalmarVideoAndNewsListContract.IVideoAndNewsMoreView mView;

    public VideoAndNewsMoreModule(PalmarVideoAndNewsListContract.IVideoAndNewsMoreView mView) {
        this.mView = mView;
    }

    /**
     * Returns the same stored reference on each call.
     */
    @Provides
    public PalmarVideoAndNewsListContract.IVideoAndNewsMoreView providesView(){
        return mView;
    }
}
