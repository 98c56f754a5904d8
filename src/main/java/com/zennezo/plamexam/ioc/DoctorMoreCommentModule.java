/*
 * Module that stores the IDoctorEvaluateView passed in and provides it to Dagger whenever that
 * view type is requested.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DoctorMoreCommentModule {

    private DoctorContract.IDoctorEvaluateView mView;

    public DoctorMoreCommentModule(DoctorContract.IDoctorEvaluateView view) {
        mView = view;
    }

    @Provides
    public DoctorContract.IDoctorEvaluateView ProvidesView() {
        return mView;
    }

}
