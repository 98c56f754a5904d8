/*
 * Module that carries the IExReportListView supplied at construction and provides that same
 * instance whenever Dagger requests it.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExReportListModule {

    private ReportContract.IExReportListView mView;

    public ExReportListModule(ReportContract.IExReportListView view) {
        this.mView = view;
    }

    @Provides
    public ReportContract.IExReportListView ProvidesView() {
        return mView;
    }

}
