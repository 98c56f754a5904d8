/*
 * Dagger module that keeps the view passed to its constructor and hands that same instance to any
 * class that asks for an IPaySucessReserveDetailsView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.Provides;

@dagger.Module
public class PaySucessReserveDetailsModule {
    private PhysicalContract.IPaySucessReserveDetailsView mView;


    public PaySucessReserveDetailsModule(PhysicalContract.IPaySucessReserveDetailsView view) {
        mView = view;
    }

    @Provides
    public PhysicalContract.IPaySucessReserveDetailsView providesView() {
        return mView;
    }
}
