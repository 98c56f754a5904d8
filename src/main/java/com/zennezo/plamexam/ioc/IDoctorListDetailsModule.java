/*
 * Dagger module that binds DoctorContract.IDoctorListDetailsView to the instance given at
 * construction. providesDoctorDetailsView returns that same object each time.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Module;
import dagger.Provides;

@Module
public class IDoctorListDetailsModule {

    private DoctorContract.IDoctorListDetailsView mView;

    /**
     * Stored without a null check, so a null view only fails when it is requested.
     */
    public IDoctorListDetailsModule(DoctorContract.IDoctorListDetailsView mView) {
        this.mView = mView;
    }
    @Provides
    public DoctorContract.IDoctorListDetailsView providesDoctorDetailsView(){
        return mView;
    }
}
