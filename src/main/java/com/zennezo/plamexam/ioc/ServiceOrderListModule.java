/*
 * Dagger module used by ServiceOrderListComponent. It keeps the IServiceOrderListView given at
 * construction, and providesDepartReportListView returns that same instance to the graph.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Provides;

@dagger.Module
public class ServiceOrderListModule {
    private DoctorContract.IServiceOrderListView mView;

    public ServiceOrderListModule(DoctorContract.IServiceOrderListView mView) {
        this.mView = mView;
    }

    @Provides
    public DoctorContract.IServiceOrderListView providesDepartReportListView(){
        return mView;
    }
}
