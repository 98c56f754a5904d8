/*
 * Dagger factory for ReViewAdviceDetailsPresenter. Each get() obtains the view and a
 * ReViewAdviceModel from their providers and constructs a new presenter, which registers itself
 * with that view. create() is a static way to build the factory from the same two providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReviewAdviceContract;
import com.zennezo.plamexam.model.ReViewAdviceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReViewAdviceDetailsPresenter_Factory implements Factory<ReViewAdviceDetailsPresenter> {
  private final Provider<ReviewAdviceContract.ReviewAdviceDetailsView> mViewProvider;
  private final Provider<ReViewAdviceModel> reViewAdviceModelProvider;

  public ReViewAdviceDetailsPresenter_Factory(
      Provider<ReviewAdviceContract.ReviewAdviceDetailsView> mViewProvider,
      Provider<ReViewAdviceModel> reViewAdviceModelProvider) {
    this.mViewProvider = mViewProvider;
    this.reViewAdviceModelProvider = reViewAdviceModelProvider;
  }

  @Override
  public ReViewAdviceDetailsPresenter get() {
    // Builds a new presenter on every call; the factory caches nothing.
    return new ReViewAdviceDetailsPresenter(mViewProvider.get(), reViewAdviceModelProvider.get());
  }

  public static Factory<ReViewAdviceDetailsPresenter> create(Provider<ReviewAdviceContract.ReviewAdviceDetailsView> mViewProvider, Provider<ReViewAdviceModel> reViewAdviceModelProvider) {  
    return new ReViewAdviceDetailsPresenter_Factory(mViewProvider, reViewAdviceModelProvider);
  }
}
