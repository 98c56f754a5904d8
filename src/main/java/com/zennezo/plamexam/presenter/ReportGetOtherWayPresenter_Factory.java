/*
 * Supplies Dagger with ReportGetOtherWayPresenter instances. Each get() call builds a new
 * presenter from the view and ReportModel that its two providers return. The static create method
 * only wraps the providers, so nothing is built until get() runs.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportGetOtherWayPresenter_Factory implements Factory<ReportGetOtherWayPresenter> {
  private final Provider<ReportContract.IReportGetOtherWaysView> mViewProvider;
  private final Provider<ReportModel> reportModelProvider;

  public ReportGetOtherWayPresenter_Factory(Provider<ReportContract.IReportGetOtherWaysView> mViewProvider, Provider<ReportModel> reportModelProvider) {
    this.mViewProvider = mViewProvider;
    this.reportModelProvider = reportModelProvider;
  }

  @Override
  public ReportGetOtherWayPresenter get() {
    // Both providers are asked again on every call. Whether the view and model are shared between
    // presenters depends on how those providers are scoped.
    return new ReportGetOtherWayPresenter(mViewProvider.get(), reportModelProvider.get());
  }

  public static Factory<ReportGetOtherWayPresenter> create(Provider<ReportContract.IReportGetOtherWaysView> mViewProvider, Provider<ReportModel> reportModelProvider) {
    return new ReportGetOtherWayPresenter_Factory(mViewProvider, reportModelProvider);
  }
}
