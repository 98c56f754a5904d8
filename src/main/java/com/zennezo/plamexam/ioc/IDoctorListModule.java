/*
 * Dagger module that exposes the DoctorContract.IDoctorListView passed to its constructor as the
 * doctor-list view binding.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Module;
import dagger.Provides;

@Module
public class IDoctorListModule {
    private DoctorContract.IDoctorListView mView;

    /**
     * The view is kept as given, so a null is only caught when the binding is requested.
     */
    public IDoctorListModule(DoctorContract.IDoctorListView mView) {
        this.mView = mView;
    }
    @Provides
    public DoctorContract.IDoctorListView providesDoctorView(){
        return mView;
    }
}
