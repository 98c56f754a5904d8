/*
 * Dagger module that keeps the IReportGetRecordView given to its constructor and returns that same
 * instance each time the graph asks for one.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Provides;

@dagger.Module
public class ReportGetRecordModule {
    private ReportContract.IReportGetRecordView mView;

    public ReportGetRecordModule(ReportContract.IReportGetRecordView mView) {
        this.mView = mView;
    }

    @Provides
    public ReportContract.IReportGetRecordView providesView() {
        return mView;
    }
}
