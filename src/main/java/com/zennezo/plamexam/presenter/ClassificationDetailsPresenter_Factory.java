/*
 * Dagger Factory for ClassificationDetailsPresenter holding a view provider and an
 * AppNewsCommModel provider. create wraps them, and each get() builds a new presenter from fresh
 * provider values; the presenter's constructor registers it with that view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.model.AppNewsCommModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ClassificationDetailsPresenter_Factory implements Factory<ClassificationDetailsPresenter> {
  private final Provider<PalmarVideoAndNewsListContract.IClassificationNewsView> mViewProvider;

  private final Provider<AppNewsCommModel> appNewsCommModelProvider;
  public ClassificationDetailsPresenter_Factory(
      Provider<PalmarVideoAndNewsListContract.IClassificationNewsView> mViewProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider) {
    this.mViewProvider = mViewProvider;
    this.appNewsCommModelProvider = appNewsCommModelProvider;
  }

  @Override
  public ClassificationDetailsPresenter get() {
    // The view provider is read before the model provider, matching the presenter constructor's
    // parameter order.
    return new ClassificationDetailsPresenter(
        mViewProvider.get(), appNewsCommModelProvider.get());
  }

  public static Factory<ClassificationDetailsPresenter> create(
      Provider<PalmarVideoAndNewsListContract.IClassificationNewsView> mViewProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider) {
    return new ClassificationDetailsPresenter_Factory(mViewProvider, appNewsCommModelProvider);
  }
}
