/*
 * Hands the IChangPhysicalTimeView given at construction to Dagger, so objects built for the
 * activity's component can receive that view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SpecialOrderContract;

import dagger.Provides;

@dagger.Module
public class ChangPhysicalTimeModule {
    /**
     * Returned unchanged by ProvidesView; if it is null, the factory's get() fails.
     */
    private SpecialOrderContract.IChangPhysicalTimeView mView;

    public ChangPhysicalTimeModule(SpecialOrderContract.IChangPhysicalTimeView mView) {
        this.mView = mView;
    }

    @Provides
    public SpecialOrderContract.IChangPhysicalTimeView ProvidesView() {
        return mView;
    }
}
