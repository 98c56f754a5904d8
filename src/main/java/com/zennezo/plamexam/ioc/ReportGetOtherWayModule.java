/*
 * Keeps the other-ways report view passed to its constructor and returns that same instance
 * whenever Dagger needs ReportContract.IReportGetOtherWaysView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Provides;

@dagger.Module
public class ReportGetOtherWayModule {
    private ReportContract.IReportGetOtherWaysView mView;
    public ReportGetOtherWayModule(ReportContract.IReportGetOtherWaysView iReportGetOtherWaysView) {
        mView = iReportGetOtherWaysView;
    }
    @Provides
    public ReportContract.IReportGetOtherWaysView providesView(){
        return mView;
    }
}
