/*
 * Dagger module that stores the IPayOrderView passed at construction. providesDoctorDetailsView
 * returns that single instance for every IPayOrderView injection.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Provides;

@dagger.Module
public class ServiceOrderListDetailsModule {
    private DoctorContract.IPayOrderView mView;

    public ServiceOrderListDetailsModule(DoctorContract.IPayOrderView mView) {
        this.mView = mView;
    }

    @Provides
    public DoctorContract.IPayOrderView providesDoctorDetailsView(){
        return mView;
    }
}
