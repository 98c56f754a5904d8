/*
 * Dagger Factory for DepartReportListPresenter. get() builds a new presenter on each call from the
 * current IDepartReportListView and ReportModel provider values, in that order. The static create
 * wraps the constructor with the same two providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartReportListPresenter_Factory implements Factory<DepartReportListPresenter> {
  private final Provider<ReportContract.IDepartReportListView> reportListViewProvider;
  private final Provider<ReportModel> reportModelProvider;

  public DepartReportListPresenter_Factory(
      Provider<ReportContract.IDepartReportListView> reportListViewProvider,
      Provider<ReportModel> reportModelProvider) {  
    this.reportListViewProvider = reportListViewProvider;  
    this.reportModelProvider = reportModelProvider;  
  }

  @Override
  public DepartReportListPresenter get() {    
    return new DepartReportListPresenter(
        reportListViewProvider.get(), 
        reportModelProvider.get());  
  }

  public static Factory<DepartReportListPresenter> create(
      Provider<ReportContract.IDepartReportListView> reportListViewProvider,
      Provider<ReportModel> reportModelProvider) {  
    return new DepartReportListPresenter_Factory(reportListViewProvider, reportModelProvider);
  }
}
