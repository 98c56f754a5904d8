/*
 * Supplies the online report-get view handed to the constructor as Dagger's binding for
 * IReportGetOnLineView, returning that same instance on every call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Provides;

@dagger.Module
public class ReportGetOnLineModule {
    private ReportContract.IReportGetOnLineView mView;
    public ReportGetOnLineModule(ReportContract.IReportGetOnLineView view) {
        this.mView = view;
    }
    @Provides
    public ReportContract.IReportGetOnLineView providesView(){
        return mView;
    }
}
