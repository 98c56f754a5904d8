/*
 * Dagger module that stores the IReportConsultView given at construction and returns that one
 * instance on every request, never a new view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Provides;

@dagger.Module
public class ReportSortModule {
    private ReportContract.IReportConsultView mView;

    public ReportSortModule(ReportContract.IReportConsultView mView) {
        this.mView = mView;
    }

    @Provides
    public ReportContract.IReportConsultView ProvidesReportConsultView(){
        return mView;
    }
}
