/*
 * Dagger module that keeps the IApplyBackView passed at construction and returns that same
 * instance each time one is injected.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Provides;

@dagger.Module
public class ServiceApplyBackModule {
    private DoctorContract.IApplyBackView mView;

    public ServiceApplyBackModule(DoctorContract.IApplyBackView mView) {
        this.mView = mView;
    }

    @Provides
    public DoctorContract.IApplyBackView providesView(){
        return mView;
    }
}
