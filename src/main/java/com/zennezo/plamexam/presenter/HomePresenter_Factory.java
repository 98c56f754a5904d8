/*
 * Dagger factory for HomePresenter. It holds providers for the view and both models and builds a
 * presenter from them on request.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;
import com.zennezo.plamexam.model.HomeDepartModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * The providers are kept rather than their values, so each get() reads them afresh.
   */
  private final Provider<HomeDepartEvaluteContract.IhomeView> mViewProvider;

  private final Provider<HomeDepartModel> homeDepartModelProvider;

  private final Provider<IPhoneAndPicModel> phoneAndPicModelProvider;

  public HomePresenter_Factory(
      Provider<HomeDepartEvaluteContract.IhomeView> mViewProvider,
      Provider<HomeDepartModel> homeDepartModelProvider,
      Provider<IPhoneAndPicModel> phoneAndPicModelProvider) {
    this.mViewProvider = mViewProvider;
    this.homeDepartModelProvider = homeDepartModelProvider;
    this.phoneAndPicModelProvider = phoneAndPicModelProvider;
  }

  /**
   * The view is passed first and the models after it, matching this presenter's constructor order.
   */
  @Override
  public HomePresenter get() {
    // Builds a new HomePresenter on every call, and that presenter registers itself with the view
    // inside its constructor.
    return new HomePresenter(
        mViewProvider.get(), homeDepartModelProvider.get(), phoneAndPicModelProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<HomeDepartEvaluteContract.IhomeView> mViewProvider,
      Provider<HomeDepartModel> homeDepartModelProvider,
      Provider<IPhoneAndPicModel> phoneAndPicModelProvider) {
    // Static builder that takes the providers in the same order as the constructor.
    return new HomePresenter_Factory(mViewProvider, homeDepartModelProvider, phoneAndPicModelProvider);
  }
}
