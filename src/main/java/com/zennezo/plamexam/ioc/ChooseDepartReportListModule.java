/*
 * Holds the IDepartReportListView passed in at construction and returns it from its provider
 * method, binding that view for the component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Provides;

@dagger.Module
public class ChooseDepartReportListModule {
    /**
     * Stays as given; a null here makes the factory's get() throw.
     */
    private ReportContract.IDepartReportListView mView;

    public ChooseDepartReportListModule(ReportContract.IDepartReportListView mView) {
        this.mView = mView;
    }

    @Provides
    public ReportContract.IDepartReportListView providesDepartReportListView() {
        return mView;
    }
}
