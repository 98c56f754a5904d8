/*
 * Creates TeamIntroductionPresenter objects from four providers: CouponModel, AppNewsCommModel and
 * HomeModel, plus the view. Every get call resolves all four providers again and passes them
 * straight to the presenter constructor, which binds the new presenter to that view. The static
 * create method builds the same factory from the same providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.TeamIntroductionContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamIntroductionPresenter_Factory implements Factory<TeamIntroductionPresenter> {
  private final Provider<CouponModel> couponModelProvider;
  private final Provider<AppNewsCommModel> appNewsCommModelProvider;
  private final Provider<HomeModel> homeModelProvider;
  private final Provider<TeamIntroductionContract.ITeamIntroductionView> mViewProvider;

  public TeamIntroductionPresenter_Factory(
      Provider<CouponModel> couponModelProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider,
      Provider<HomeModel> homeModelProvider,
      Provider<TeamIntroductionContract.ITeamIntroductionView> mViewProvider) {
    this.couponModelProvider = couponModelProvider;
    this.appNewsCommModelProvider = appNewsCommModelProvider;
    this.homeModelProvider = homeModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TeamIntroductionPresenter get() {
    // The arguments follow the constructor order: the three models first, then the view last. All
    // four types differ, so a swapped argument fails to compile.
    return new TeamIntroductionPresenter(
        couponModelProvider.get(),
        appNewsCommModelProvider.get(),
        homeModelProvider.get(),
        mViewProvider.get());
  }

  public static Factory<TeamIntroductionPresenter> create(
      Provider<CouponModel> couponModelProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider,
      Provider<HomeModel> homeModelProvider,
      Provider<TeamIntroductionContract.ITeamIntroductionView> mViewProvider) {
    return new TeamIntroductionPresenter_Factory(couponModelProvider,
        appNewsCommModelProvider, homeModelProvider, mViewProvider);
  }
}
