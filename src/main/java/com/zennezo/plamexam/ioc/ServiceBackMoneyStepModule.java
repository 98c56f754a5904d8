/*
 * Dagger module holding the IServiceBackMoneyStepView given at construction. provideView, which is
 * package-private, returns that one stored instance whenever the graph requests this view type.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Provides;

@dagger.Module
public class ServiceBackMoneyStepModule {
    private DoctorContract.IServiceBackMoneyStepView mView;

    public ServiceBackMoneyStepModule(DoctorContract.IServiceBackMoneyStepView mView) {
        this.mView = mView;
    }

    @Provides
    DoctorContract.IServiceBackMoneyStepView provideView(){
        return mView;
    }
}
