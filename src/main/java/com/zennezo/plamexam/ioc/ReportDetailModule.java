/*
 * Captures a report-detail view and three strings at construction and exposes each as a Dagger
 * binding, returning the stored values unchanged.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ReportDetailModule {

    private final String workNo;
    private final String checkUnitCode;
    private final String sign;
    private final ReportContract.IReportDetailView mView;

    public ReportDetailModule(String workNo, String checkUnitCode, String sign, ReportContract.IReportDetailView view) {
        this.workNo = workNo;
        this.checkUnitCode = checkUnitCode;
        this.sign = sign;
        this.mView = view;
    }

    @Provides
    ReportContract.IReportDetailView provideDetailView() {
        return mView;
    }

    @Provides @Named("workNo")
    String provideWorkNo(){return workNo;}
    @Provides @Named("checkUnitCode")
    String provideCheckUnitCode(){return checkUnitCode;}
    @Provides @Named("sign")
    String providesSign(){return sign;}
}
