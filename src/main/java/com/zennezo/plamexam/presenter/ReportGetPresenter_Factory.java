/*
 * Supplies Dagger with ReportGetPresenter instances. Each get() call pairs the IReportGetView and
 * ReportModel from its two providers in a new presenter. The static create method only stores the
 * providers; no presenter exists until get() is called.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportGetPresenter_Factory implements Factory<ReportGetPresenter> {
    private final Provider<ReportContract.IReportGetView> reportGetViewProvider;
    private final Provider<ReportModel> reportModelProvider;

    public ReportGetPresenter_Factory(Provider<ReportContract.IReportGetView> reportGetViewProvider, Provider<ReportModel> reportModelProvider) {
        this.reportGetViewProvider = reportGetViewProvider;
        this.reportModelProvider = reportModelProvider;
    }

    @Override
    public ReportGetPresenter get() {
        // Java evaluates the arguments left to right, so the view provider is queried before the
        // model provider on every call.
        return new ReportGetPresenter(reportGetViewProvider.get(), reportModelProvider.get());
    }

    public static Factory<ReportGetPresenter> create(Provider<ReportContract.IReportGetView> reportGetViewProvider, Provider<ReportModel> reportModelProvider) {
        return new ReportGetPresenter_Factory(reportGetViewProvider, reportModelProvider);
    }
}
