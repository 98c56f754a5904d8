/*
 * Builds SearchOneMoneyPresenter for Dagger from six providers, one per constructor argument. get
 * creates a new presenter on every call. Because the constructor calls setPresenter on the view,
 * each call also rebinds whichever view the provider returns to that new instance. create is a
 * static shortcut that returns a factory wired to the same providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.DepartJoinModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOneMoneyPresenter_Factory implements Factory<SearchOneMoneyPresenter> {
  private final Provider<DepartJoinModel> departJoinModelProvider;

  private final Provider<ConsultModel> mConsultModelProvider;

  private final Provider<ReportModel> reportModelProvider;

  private final Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider;

  private final Provider<YunDoctorModel> yunDoctorModelProvider;

  private final Provider<PhysicalGoodsContract.ISearchOneMoneyView> mViewProvider;

  public SearchOneMoneyPresenter_Factory(
      Provider<DepartJoinModel> departJoinModelProvider,
      Provider<ConsultModel> mConsultModelProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<PhysicalGoodsContract.ISearchOneMoneyView> mViewProvider) {
    this.departJoinModelProvider = departJoinModelProvider;
    this.mConsultModelProvider = mConsultModelProvider;
    this.reportModelProvider = reportModelProvider;
    this.iPhoneAndPicModelProvider = iPhoneAndPicModelProvider;
    this.yunDoctorModelProvider = yunDoctorModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SearchOneMoneyPresenter get() {
    // Providers are read in the constructor's parameter order, five models then the view. Each
    // get() queries each provider once, so whether instances are shared depends on the providers'
    // own scope.
    return new SearchOneMoneyPresenter(
        departJoinModelProvider.get(),
        mConsultModelProvider.get(),
        reportModelProvider.get(),
        iPhoneAndPicModelProvider.get(),
        yunDoctorModelProvider.get(),
        mViewProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no caching, so every factory it returns still
   * builds a new presenter per get().
   */
  public static Factory<SearchOneMoneyPresenter> create(
      Provider<DepartJoinModel> departJoinModelProvider,
      Provider<ConsultModel> mConsultModelProvider,
      Provider<ReportModel> reportModelProvider,
      Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider,
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<PhysicalGoodsContract.ISearchOneMoneyView> mViewProvider) {
    return new SearchOneMoneyPresenter_Factory(
        departJoinModelProvider,
        mConsultModelProvider,
        reportModelProvider,
        iPhoneAndPicModelProvider,
        yunDoctorModelProvider,
        mViewProvider);
  }
}
