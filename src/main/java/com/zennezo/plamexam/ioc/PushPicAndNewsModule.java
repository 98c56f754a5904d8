/*
 * Supplies the DoctorContract.ICreateConsuleView instance passed to the constructor as Dagger's
 * binding; the provider returns that same stored view on every call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Provides;

@dagger.Module
public class PushPicAndNewsModule {
    private DoctorContract.ICreateConsuleView mView;
    public PushPicAndNewsModule(DoctorContract.ICreateConsuleView view) {
        mView = view;
    }
    @Provides
    public DoctorContract.ICreateConsuleView providesServiceDoctorListView(){
        return mView;
    }
}
