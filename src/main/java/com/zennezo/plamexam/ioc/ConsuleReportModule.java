/*
 * Dagger module wrapping the IConsuleReportView given at construction; providesView returns that
 * instance unchanged, so the component injects the caller's own view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SpecialOrderContract;

import dagger.Provides;

@dagger.Module
public class ConsuleReportModule {

    private SpecialOrderContract.IConsuleReportView mView;

    public ConsuleReportModule(SpecialOrderContract.IConsuleReportView mView){
        this.mView=mView;
    }

    @Provides
    public SpecialOrderContract.IConsuleReportView providesView(){
        return mView;
    };
}
