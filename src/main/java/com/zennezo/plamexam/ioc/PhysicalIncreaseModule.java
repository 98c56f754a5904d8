/*
 * Dagger module that stores the IPhysicalIncreaseView given to its constructor and provides that
 * same instance to its component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.Provides;

@dagger.Module
public class PhysicalIncreaseModule {

    private CompanyContract.IPhysicalIncreaseView mView;

    public PhysicalIncreaseModule(CompanyContract.IPhysicalIncreaseView view) {
        mView = view;
    }


    @Provides
    public CompanyContract.IPhysicalIncreaseView ProvidesView() {

        return mView;
    }
}
