/*
 * Dagger factory that builds a new ExReportListPresenter on each get(), reading the view and the
 * ReportModel from their providers at that moment rather than at construction. The static create()
 * wraps the constructor so callers receive it as a Factory.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExReportListPresenter_Factory implements Factory<ExReportListPresenter> {

    private final Provider<ReportContract.IExReportListView> mViewProvider;
    private final Provider<ReportModel> modelProvider;

    public ExReportListPresenter_Factory(Provider<ReportContract.IExReportListView> mViewProvider, Provider<ReportModel> modelProvider) {
        this.mViewProvider = mViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public ExReportListPresenter get() {
        // The view comes first, then the model, matching the order of the presenter's constructor.
        return new ExReportListPresenter(mViewProvider.get(), modelProvider.get());
    }

    public static Factory<ExReportListPresenter> create(Provider<ReportContract.IExReportListView> mViewProvider, Provider<ReportModel> modelProvider) {
        return new ExReportListPresenter_Factory(mViewProvider, modelProvider);
    }
}
