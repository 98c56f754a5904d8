/*
 * Builds OneMoneyListPresenter through Dagger's Factory interface. It keeps one Provider per
 * constructor argument, and on each get it asks every provider for a value and passes them in the
 * constructor's order. Each call therefore returns a new presenter, which registers itself on the
 * view it was given.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.OneMoneyListContract;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneMoneyListPresenter_Factory implements Factory<OneMoneyListPresenter> {
  private final Provider<ReportModel> reportModelProvider;
  private final Provider<YunDoctorModel> yunDoctorModelProvider;
  private final Provider<OneMoneyListContract.OneOrderListDetailsView> mViewProvider;

  public OneMoneyListPresenter_Factory(Provider<ReportModel> reportModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<OneMoneyListContract.OneOrderListDetailsView> mViewProvider) {
    this.reportModelProvider = reportModelProvider;
    this.yunDoctorModelProvider = yunDoctorModelProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Argument order follows the presenter constructor: reportModel, yunDoctorModel, then the view.
   */
  @Override
  public OneMoneyListPresenter get() {
    return new OneMoneyListPresenter(
        reportModelProvider.get(), yunDoctorModelProvider.get(), mViewProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; the providers are stored, not called, so
   * no presenter exists until get runs.
   */
  public static Factory<OneMoneyListPresenter> create(
      Provider<ReportModel> reportModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<OneMoneyListContract.OneOrderListDetailsView> mViewProvider) {
    return new OneMoneyListPresenter_Factory(
        reportModelProvider, yunDoctorModelProvider, mViewProvider);
  }
}
