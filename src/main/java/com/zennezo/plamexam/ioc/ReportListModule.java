/*
 * Dagger module holding the IReportListView passed at construction in a final field;
 * provideListView hands that single instance to the graph.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Provides;

@dagger.Module
public class ReportListModule {
    private final ReportContract.IReportListView mView;

    public ReportListModule(ReportContract.IReportListView view) {
        mView = view;
    }

    @Provides
    ReportContract.IReportListView provideListView(){
        return mView;
    }

}
