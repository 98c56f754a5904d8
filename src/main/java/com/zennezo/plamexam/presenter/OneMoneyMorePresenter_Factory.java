/*
 * Builds OneMoneyMorePresenter through Dagger's Factory interface. Five Providers, one per
 * constructor argument, are stored at construction. Every get asks each provider for a value and
 * calls the constructor with them in order, view first. Each get therefore returns a new
 * presenter, which registers itself on whatever view its provider supplied.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneMoneyMorePresenter_Factory implements Factory<OneMoneyMorePresenter> {
  /**
   * Field order mirrors the presenter constructor, which get follows when it calls each provider.
   */
  private final Provider<ReportContract.IOneMoneyMoreView> mViewProvider;
  private final Provider<ConsultModel> mConsultModelProvider;
  private final Provider<ReportModel> reportModelProvider;
  private final Provider<YunDoctorModel> yunDoctorModelProvider;
  private final Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider;

  public OneMoneyMorePresenter_Factory(
      Provider<ReportContract.IOneMoneyMoreView> mViewProvider,
      Provider<ConsultModel> mConsultModelProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mConsultModelProvider = mConsultModelProvider;
    this.reportModelProvider = reportModelProvider;
    this.yunDoctorModelProvider = yunDoctorModelProvider;
    this.iPhoneAndPicModelProvider = iPhoneAndPicModelProvider;
  }

  @Override
  public OneMoneyMorePresenter get() {
    // Arguments are passed as view, mConsultModel, reportModel, yunDoctorModel, then
    // iPhoneAndPicModel, matching the constructor.
    return new OneMoneyMorePresenter(
        mViewProvider.get(),
        mConsultModelProvider.get(),
        reportModelProvider.get(),
        yunDoctorModelProvider.get(),
        iPhoneAndPicModelProvider.get());
  }

  /**
   * Static entry point equal to the constructor; the providers are only stored here, so nothing is
   * built until get runs.
   */
  public static Factory<OneMoneyMorePresenter> create(
      Provider<ReportContract.IOneMoneyMoreView> mViewProvider,
      Provider<ConsultModel> mConsultModelProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider) {
    return new OneMoneyMorePresenter_Factory(
        mViewProvider,
        mConsultModelProvider,
        reportModelProvider,
        yunDoctorModelProvider,
        iPhoneAndPicModelProvider);
  }
}
