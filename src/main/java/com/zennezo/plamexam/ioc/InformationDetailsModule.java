/*
 * Dagger module that keeps the IIformationDetailsView passed to its constructor and offers it to
 * any component that lists this module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.InformationDetailsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InformationDetailsModule {
    private InformationDetailsContract.IIformationDetailsView mView;

    public InformationDetailsModule(InformationDetailsContract.IIformationDetailsView mView) {
        this.mView = mView;
    }

    /**
     * Returns the stored reference on every call and never creates a new view.
     */
    @Provides
    InformationDetailsContract.IIformationDetailsView providesIformationDetailsView() {
        return mView;
    }

}
