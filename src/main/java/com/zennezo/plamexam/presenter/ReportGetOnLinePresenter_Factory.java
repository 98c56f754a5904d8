/*
 * Supplies ReportGetOnLinePresenter to Dagger from two Providers, one for the view and one for
 * ReportModel. Each get() reads both and constructs a new presenter, whose constructor registers
 * it with the view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportGetOnLinePresenter_Factory implements Factory<ReportGetOnLinePresenter> {
  private final Provider<ReportContract.IReportGetOnLineView> mViewProvider;

  private final Provider<ReportModel> reportModelProvider;

  public ReportGetOnLinePresenter_Factory(
      Provider<ReportContract.IReportGetOnLineView> mViewProvider,
      Provider<ReportModel> reportModelProvider) {
    this.mViewProvider = mViewProvider;
    this.reportModelProvider = reportModelProvider;
  }

  @Override
  public ReportGetOnLinePresenter get() {
    return new ReportGetOnLinePresenter(mViewProvider.get(), reportModelProvider.get());
  }

  /**
   * Wraps the providers without reading them, so values are fetched only in get().
   */
  public static Factory<ReportGetOnLinePresenter> create(
      Provider<ReportContract.IReportGetOnLineView> mViewProvider,
      Provider<ReportModel> reportModelProvider) {
    return new ReportGetOnLinePresenter_Factory(mViewProvider, reportModelProvider);
  }
}
