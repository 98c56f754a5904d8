package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies Dagger with ReportGetRecordPresenter instances. Each get() call passes the view and
 * ReportModel from its providers to the presenter constructor, which also registers the presenter
 * on that view.
 */
public final class ReportGetRecordPresenter_Factory implements Factory<ReportGetRecordPresenter> {
  private final Provider<ReportContract.IReportGetRecordView> mViewProvider;
  private final Provider<ReportModel> reportModelProvider;

  public ReportGetRecordPresenter_Factory(Provider<ReportContract.IReportGetRecordView> mViewProvider, Provider<ReportModel> reportModelProvider) {
    this.mViewProvider = mViewProvider;
    this.reportModelProvider = reportModelProvider;
  }

  @Override
  public ReportGetRecordPresenter get() {
    // A new presenter is built on each call, so each one runs view.setPresenter again on the view
    // it receives.
    return new ReportGetRecordPresenter(mViewProvider.get(), reportModelProvider.get());
  }

  public static Factory<ReportGetRecordPresenter> create(Provider<ReportContract.IReportGetRecordView> mViewProvider, Provider<ReportModel> reportModelProvider) {
    return new ReportGetRecordPresenter_Factory(mViewProvider, reportModelProvider);
  }
}
