/*
 * Supplies ReportConsultPresenter to Dagger by holding a Provider for the view and one for each of
 * the two models. get() reads the providers in constructor order, which is the view, then
 * ConsultModel, then ReportModel, and builds a new presenter on every call.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportConsultPresenter_Factory implements Factory<ReportConsultPresenter> {
  private final Provider<ReportContract.IReportConsultView> reportConsultViewProvider;

  private final Provider<ConsultModel> consultModelProvider;

  private final Provider<ReportModel> mReportModelProvider;

  public ReportConsultPresenter_Factory(
      Provider<ReportContract.IReportConsultView> reportConsultViewProvider,
      Provider<ConsultModel> consultModelProvider,
      Provider<ReportModel> mReportModelProvider) {
    this.reportConsultViewProvider = reportConsultViewProvider;
    this.consultModelProvider = consultModelProvider;
    this.mReportModelProvider = mReportModelProvider;
  }

  @Override
  public ReportConsultPresenter get() {
    return new ReportConsultPresenter(
        reportConsultViewProvider.get(), consultModelProvider.get(), mReportModelProvider.get());
  }

  /**
   * Keeps the constructor's argument order. Swapping the two model providers would not compile,
   * because their types differ.
   */
  public static Factory<ReportConsultPresenter> create(
      Provider<ReportContract.IReportConsultView> reportConsultViewProvider,
      Provider<ConsultModel> consultModelProvider,
      Provider<ReportModel> mReportModelProvider) {
    return new ReportConsultPresenter_Factory(
        reportConsultViewProvider, consultModelProvider, mReportModelProvider);
  }
}
