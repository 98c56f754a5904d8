/*
 * Binds the ICollectView passed to the constructor, exposing it through providesCollectView for
 * injection into the collection screen's objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CollectContract;

import dagger.Provides;

@dagger.Module
public class CollectModule {
    private CollectContract.ICollectView mView;

    public CollectModule(CollectContract.ICollectView view) {
        this.mView = view;
    }

    @Provides
    public CollectContract.ICollectView providesCollectView() {
        return mView;
    }

}
