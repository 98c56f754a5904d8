/*
 * Holds the report-get view passed to its constructor in a final field and returns that instance
 * as Dagger's binding for IReportGetView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Provides;

@dagger.Module
public class ReportGetModule {
    private final ReportContract.IReportGetView mView;

    public ReportGetModule(ReportContract.IReportGetView iReportGetView){
        this.mView=iReportGetView;
    }

    @Provides
    ReportContract.IReportGetView provideGetView(){
        return mView;
    }
}
