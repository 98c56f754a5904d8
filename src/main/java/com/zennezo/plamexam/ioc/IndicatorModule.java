/*
 * Dagger module that binds ReportContract.IndicatorView to the instance given at construction,
 * which ProvidesView returns unchanged.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Module;
import dagger.Provides;

@Module
public class IndicatorModule {
    private ReportContract.IndicatorView mView;

    /**
     * A null view is accepted here and only rejected when the binding is requested.
     */
    public IndicatorModule(ReportContract.IndicatorView mView) {
        this.mView = mView;
    }
    @Provides
    public ReportContract.IndicatorView ProvidesView(){
        return mView;
    }
}
