/*
 * Dagger module that stores the IExamReserveListView given at construction and provides that same
 * instance whenever the graph requests this view type.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.Provides;

@dagger.Module
public class PhysicalModule {
    private PhysicalContract.IExamReserveListView mView;

    public PhysicalModule(PhysicalContract.IExamReserveListView view) {
        mView = view;
    }

    @Provides
    public PhysicalContract.IExamReserveListView providesPhysicalView() {
        return mView;
    }
}
