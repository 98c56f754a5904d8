/*
 * Dagger factory that builds an IndicatorPresenter from four providers, one for each constructor
 * argument. Each get call asks every provider again and constructs a new presenter, so no instance
 * is kept here. Whether the dependencies are shared depends on the providers. create is a static
 * shortcut for the constructor.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndicatorPresenter_Factory implements Factory<IndicatorPresenter> {
  private final Provider<ReportContract.IndicatorView> mViewProvider;

  private final Provider<ReportModel> reportModelProvider;

  private final Provider<YunDoctorModel> yunDoctorModelProvider;

  private final Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider;

  public IndicatorPresenter_Factory(
      Provider<ReportContract.IndicatorView> mViewProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider) {
    this.mViewProvider = mViewProvider;
    this.reportModelProvider = reportModelProvider;
    this.yunDoctorModelProvider = yunDoctorModelProvider;
    this.iPhoneAndPicModelProvider = iPhoneAndPicModelProvider;
  }

  @Override
  public IndicatorPresenter get() {
    // Providers are read in constructor order (mView, reportModel, yunDoctorModel,
    // iPhoneAndPicModel). Building the presenter also registers it with the view through
    // setPresenter.
    return new IndicatorPresenter(
        mViewProvider.get(), reportModelProvider.get(), yunDoctorModelProvider.get(), iPhoneAndPicModelProvider.get());
  }

  public static Factory<IndicatorPresenter> create(
      Provider<ReportContract.IndicatorView> mViewProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider) {
    return new IndicatorPresenter_Factory(
        mViewProvider, reportModelProvider, yunDoctorModelProvider, iPhoneAndPicModelProvider);
  }
}
