/*
 * Dagger factory for PushReportPresenter: each get() takes one view and one ReportModel from its
 * providers and builds a new presenter with them.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushReportPresenter_Factory implements Factory<PushReportPresenter> {
  /**
   * This field's name differs from the presenter's parameter name; only the type and position
   * matter for the constructor call.
   */
  private final Provider<TabMessageContract.IPushReportView> reportListViewProvider;
  private final Provider<ReportModel> reportModelProvider;

  public PushReportPresenter_Factory(
      Provider<TabMessageContract.IPushReportView> reportListViewProvider,
      Provider<ReportModel> reportModelProvider) {
    this.reportListViewProvider = reportListViewProvider;
    this.reportModelProvider = reportModelProvider;
  }

  @Override
  public PushReportPresenter get() {
    return new PushReportPresenter(reportListViewProvider.get(), reportModelProvider.get());
  }

  public static Factory<PushReportPresenter> create(Provider<TabMessageContract.IPushReportView> reportListViewProvider, Provider<ReportModel> reportModelProvider) {  
    return new PushReportPresenter_Factory(reportListViewProvider, reportModelProvider);
  }
}
