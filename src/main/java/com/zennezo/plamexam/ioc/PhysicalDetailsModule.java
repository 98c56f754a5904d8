/*
 * Dagger module that stores the IExamReserveInfoView given at construction and returns that same
 * object whenever the graph needs this view type.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.Provides;

@dagger.Module
public class PhysicalDetailsModule {
    private CompanyContract.IExamReserveInfoView mView;

    public PhysicalDetailsModule(CompanyContract.IExamReserveInfoView view) {
        mView = view;
    }

    @Provides
    public CompanyContract.IExamReserveInfoView providesPhysicalView() {
        return mView;
    }
}
