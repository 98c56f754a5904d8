/*
 * Dagger module that holds the video-detail view given at construction and provides it as
 * IInformationVideoDetailsView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.InformationVideoDetailsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InformationVideoDetailsModule {
    private InformationVideoDetailsContract.IInformationVideoDetailsView mView;

    public InformationVideoDetailsModule(InformationVideoDetailsContract.IInformationVideoDetailsView mView) {
        this.mView = mView;
    }

    /**
     * Returns the same reference on every call, so a null passed to the constructor only fails
     * later, in the factory's null check.
     */
    @Provides
    InformationVideoDetailsContract.IInformationVideoDetailsView providesInformationVideoDetailsView() {
        return mView;
    }
}
