/*
 * Supplies Dagger with ReviewColorDetailsPresenter instances. Each get() call asks three providers
 * for the view, ReViewAdviceModel and YunDoctorModel and passes them to a new presenter. The
 * presenter's constructor registers it on that view. The static create method only stores the
 * providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReviewAdviceContract;
import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewColorDetailsPresenter_Factory implements Factory<ReviewColorDetailsPresenter> {
  private final Provider<ReviewAdviceContract.ReviewColorDetailsView> mViewProvider;
  private final Provider<ReViewAdviceModel> reViewAdviceModelProvider;
  private final Provider<YunDoctorModel> yunDoctorModelProvider;

  public ReviewColorDetailsPresenter_Factory(Provider<ReviewAdviceContract.ReviewColorDetailsView> mViewProvider, Provider<ReViewAdviceModel> reViewAdviceModelProvider, Provider<YunDoctorModel> yunDoctorModelProvider) {
    this.mViewProvider = mViewProvider;
    this.reViewAdviceModelProvider = reViewAdviceModelProvider;
    this.yunDoctorModelProvider = yunDoctorModelProvider;
  }

  @Override
  public ReviewColorDetailsPresenter get() {
    // The argument order must match the constructor: view, then ReViewAdviceModel, then
    // YunDoctorModel. Each call builds a new presenter, which registers itself on the view it is
    // given.
    return new ReviewColorDetailsPresenter(
        mViewProvider.get(), reViewAdviceModelProvider.get(), yunDoctorModelProvider.get());
  }

  public static Factory<ReviewColorDetailsPresenter> create(Provider<ReviewAdviceContract.ReviewColorDetailsView> mViewProvider, Provider<ReViewAdviceModel> reViewAdviceModelProvider, Provider<YunDoctorModel> yunDoctorModelProvider) {
    return new ReviewColorDetailsPresenter_Factory(mViewProvider, reViewAdviceModelProvider, yunDoctorModelProvider);
  }
}
