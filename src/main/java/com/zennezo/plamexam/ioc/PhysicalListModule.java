/*
 * Dagger module that keeps the IPhysicalListView handed to its constructor and returns it to any
 * class that depends on this view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.Provides;

@dagger.Module
public class PhysicalListModule {

    private CompanyContract.IPhysicalListView mView;

    public PhysicalListModule(CompanyContract.IPhysicalListView view) {
        mView = view;
    }


    @Provides
    public CompanyContract.IPhysicalListView ProvidesView() {

        return mView;
    }
}
