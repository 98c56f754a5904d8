/*
 * Dagger module that keeps the PhysicalSureView passed to its constructor and returns that same
 * instance whenever a PhysicalSureView is injected.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.Provides;

@dagger.Module
public class ReserveConfirmMoudle {
    private PhysicalContract.PhysicalSureView mView;

    public ReserveConfirmMoudle(PhysicalContract.PhysicalSureView mView) {
        this.mView = mView;
    }

    @Provides
    public PhysicalContract.PhysicalSureView ProvidesPhysicalSureView(){
        return mView;
    }
}
