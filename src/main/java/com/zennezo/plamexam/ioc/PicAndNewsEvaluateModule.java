/*
 * Dagger module that stores the IPicandNewsEvaluateView given to its constructor and provides it
 * through a method named providesServiceDoctorListView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Provides;

@dagger.Module
public class PicAndNewsEvaluateModule {
    private DoctorContract.IPicandNewsEvaluateView mView;


    public PicAndNewsEvaluateModule(DoctorContract.IPicandNewsEvaluateView view) {
        mView = view;
    }

    @Provides
    public DoctorContract.IPicandNewsEvaluateView providesServiceDoctorListView() {
        return mView;
    }
}
