/*
 * Implements Dagger's Factory for PalmarVideoListPresenter, holding a view provider and a
 * news-model provider. Each get() asks both providers for a value and constructs a new presenter,
 * which registers itself with the view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.model.AppNewsCommModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PalmarVideoListPresenter_Factory implements Factory<PalmarVideoListPresenter> {
  private final Provider<PalmarVideoAndNewsListContract.IPalmarVideoListView> mViewProvider;

  private final Provider<AppNewsCommModel> appNewsCommModelProvider;

  public PalmarVideoListPresenter_Factory(
      Provider<PalmarVideoAndNewsListContract.IPalmarVideoListView> mViewProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider) {
    this.mViewProvider = mViewProvider;
    this.appNewsCommModelProvider = appNewsCommModelProvider;
  }

  @Override
  public PalmarVideoListPresenter get() {
    // Argument order matches the constructor: view first, then model.
    return new PalmarVideoListPresenter(mViewProvider.get(), appNewsCommModelProvider.get());
  }

  public static Factory<PalmarVideoListPresenter> create(
      Provider<PalmarVideoAndNewsListContract.IPalmarVideoListView> mViewProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider) {
    // create only stores the providers; nothing is built until get() is called.
    return new PalmarVideoListPresenter_Factory(mViewProvider, appNewsCommModelProvider);
  }
}
