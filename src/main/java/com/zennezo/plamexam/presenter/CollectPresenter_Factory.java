/*
 * Dagger Factory for CollectPresenter. create stores a view provider and an AppNewsCommModel
 * provider, and every get() reads both and constructs a new presenter that binds itself to that
 * view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.CollectContract;
import com.zennezo.plamexam.model.AppNewsCommModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<CollectContract.ICollectView> mViewProvider;

  private final Provider<AppNewsCommModel> appNewsCommModelProvider;
  public CollectPresenter_Factory(
      Provider<CollectContract.ICollectView> mViewProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider) {
    this.mViewProvider = mViewProvider;
    this.appNewsCommModelProvider = appNewsCommModelProvider;
  }

  @Override
  public CollectPresenter get() {
    // Arguments go in constructor order, view first and model second.
    return new CollectPresenter(mViewProvider.get(), appNewsCommModelProvider.get());
  }

  public static Factory<CollectPresenter> create(
      Provider<CollectContract.ICollectView> mViewProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider) {
    return new CollectPresenter_Factory(mViewProvider, appNewsCommModelProvider);
  }
}
