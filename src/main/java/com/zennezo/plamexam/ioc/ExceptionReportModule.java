/*
 * Dagger module that binds the SpecialOrderContract.IExceptionReportView handed to its
 * constructor. ProvidesView returns that same stored instance on every call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SpecialOrderContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExceptionReportModule {
    private SpecialOrderContract.IExceptionReportView mView;



    /**
     * A null view is accepted here and only rejected when the binding is requested.
     */
    public ExceptionReportModule(SpecialOrderContract.IExceptionReportView mView) {
        this.mView = mView;
    }
    @Provides
    public SpecialOrderContract.IExceptionReportView ProvidesView(){
        return mView;
    }
}
