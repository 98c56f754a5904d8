/*
 * Supplies Dagger with ReportListPresenter instances built from three providers: the list view,
 * ReportModel and PhysicalGoodsModel. The static create method only stores the providers. Every
 * get() call asks each provider again and builds a new presenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportListPresenter_Factory implements Factory<ReportListPresenter> {
  private final Provider<ReportContract.IReportListView> reportListViewProvider;
  private final Provider<ReportModel> reportModelProvider;
  private final Provider<PhysicalGoodsModel> physicalGoodsModelProvider;

  public ReportListPresenter_Factory(Provider<ReportContract.IReportListView> reportListViewProvider, Provider<ReportModel> reportModelProvider, Provider<PhysicalGoodsModel> physicalGoodsModelProvider) {
    this.reportListViewProvider = reportListViewProvider;
    this.reportModelProvider = reportModelProvider;
    this.physicalGoodsModelProvider = physicalGoodsModelProvider;
  }

  @Override
  public ReportListPresenter get() {
    // The argument order must match the ReportListPresenter constructor: view first, then
    // ReportModel, then PhysicalGoodsModel.
    return new ReportListPresenter(
        reportListViewProvider.get(), reportModelProvider.get(), physicalGoodsModelProvider.get());
  }

  public static Factory<ReportListPresenter> create(Provider<ReportContract.IReportListView> reportListViewProvider, Provider<ReportModel> reportModelProvider, Provider<PhysicalGoodsModel> physicalGoodsModelProvider) {
    return new ReportListPresenter_Factory(reportListViewProvider, reportModelProvider, physicalGoodsModelProvider);
  }
}
