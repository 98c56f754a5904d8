/*
 * Stores the view given to the constructor and offers it as the
 * PalmarVideoAndNewsListContract.ITopicDetailsView binding.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.Provides;

@dagger.Module
public class TopicDetailsModule {

    private PalmarVideoAndNewsListContract.ITopicDetailsView mView;

    public TopicDetailsModule(PalmarVideoAndNewsListContract.ITopicDetailsView mView) {
        this.mView = mView;
    }

    /**
     * Returns that stored reference on every call.
     */
    @Provides
    public PalmarVideoAndNewsListContract.ITopicDetailsView ProvidesView(){
        return mView;
    }
}
