/*
 * Dagger Factory for ReportModel that holds one provider per constructor argument and asks both
 * for a value on each get().
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IOneYuanService;
import com.zennezo.plamexam.service.IYunReportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {
  private final Provider<IYunReportService> iReportServiceProvider;

  private final Provider<IOneYuanService> mIOneYuanServiceProvider;

  public ReportModel_Factory(
      Provider<IYunReportService> iReportServiceProvider,
      Provider<IOneYuanService> mIOneYuanServiceProvider) {
    this.iReportServiceProvider = iReportServiceProvider;
    this.mIOneYuanServiceProvider = mIOneYuanServiceProvider;
  }

  @Override
  public ReportModel get() {
    // Argument order must match the ReportModel constructor: the report service first, then the
    // one-yuan service. Each call yields a new model.
    return new ReportModel(iReportServiceProvider.get(), mIOneYuanServiceProvider.get());
  }

  public static Factory<ReportModel> create(
      Provider<IYunReportService> iReportServiceProvider,
      Provider<IOneYuanService> mIOneYuanServiceProvider) {
    return new ReportModel_Factory(iReportServiceProvider, mIOneYuanServiceProvider);
  }
}
