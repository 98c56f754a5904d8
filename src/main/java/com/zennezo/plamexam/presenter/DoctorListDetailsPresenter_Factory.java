/*
 * Supplies DoctorListDetailsPresenter instances for dependency injection. It holds one provider
 * per constructor argument: the view, the doctor model, the phone-and-picture model and the report
 * model. Every get call draws a value from each provider and passes them, in constructor order, to
 * a new presenter. The factory keeps no presenter between calls.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorListDetailsPresenter_Factory implements Factory<DoctorListDetailsPresenter> {
  private final Provider<DoctorContract.IDoctorListDetailsView> mViewProvider;

  private final Provider<YunDoctorModel> doctorModelProvider;

  private final Provider<IPhoneAndPicModel> phoneAndPicModelProvider;

  private final Provider<ReportModel> reportModelProvider;

  public DoctorListDetailsPresenter_Factory(
      Provider<DoctorContract.IDoctorListDetailsView> mViewProvider,
      Provider<YunDoctorModel> doctorModelProvider,
      Provider<IPhoneAndPicModel> phoneAndPicModelProvider,
      Provider<ReportModel> reportModelProvider) {
    this.mViewProvider = mViewProvider;
    this.doctorModelProvider = doctorModelProvider;
    this.phoneAndPicModelProvider = phoneAndPicModelProvider;
    this.reportModelProvider = reportModelProvider;
  }

  @Override
  public DoctorListDetailsPresenter get() {
    // Arguments follow the presenter constructor's order, and each provider is queried once per
    // call.
    return new DoctorListDetailsPresenter(
        mViewProvider.get(),
        doctorModelProvider.get(),
        phoneAndPicModelProvider.get(),
        reportModelProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static Factory<DoctorListDetailsPresenter> create(
      Provider<DoctorContract.IDoctorListDetailsView> mViewProvider,
      Provider<YunDoctorModel> doctorModelProvider,
      Provider<IPhoneAndPicModel> phoneAndPicModelProvider,
      Provider<ReportModel> reportModelProvider) {
    return new DoctorListDetailsPresenter_Factory(
        mViewProvider, doctorModelProvider, phoneAndPicModelProvider, reportModelProvider);
  }
}
