/*
 * Implements Dagger's Factory for PalmarHeadlinePresenter by keeping one provider per constructor
 * argument. On each get() it asks every provider for a value and builds a new presenter, so each
 * call yields a separate instance that registers itself with the view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.TabMesageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PalmarHeadlinePresenter_Factory implements Factory<PalmarHeadlinePresenter> {
  private final Provider<AppNewsCommModel> modelProvider;

  private final Provider<TabMesageModel> tabMesageModelProvider;

  private final Provider<PalmarVideoAndNewsListContract.IPalmarHeadlineView> mViewProvider;

  public PalmarHeadlinePresenter_Factory(
      Provider<AppNewsCommModel> modelProvider,
      Provider<TabMesageModel> tabMesageModelProvider,
      Provider<PalmarVideoAndNewsListContract.IPalmarHeadlineView> mViewProvider) {
    this.modelProvider = modelProvider;
    this.tabMesageModelProvider = tabMesageModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PalmarHeadlinePresenter get() {
    // Arguments are fetched in constructor order: news model, message model, view.
    return new PalmarHeadlinePresenter(
        modelProvider.get(), tabMesageModelProvider.get(), mViewProvider.get());
  }

  public static Factory<PalmarHeadlinePresenter> create(
      Provider<AppNewsCommModel> modelProvider,
      Provider<TabMesageModel> tabMesageModelProvider,
      Provider<PalmarVideoAndNewsListContract.IPalmarHeadlineView> mViewProvider) {
    // create only wraps the three providers; no presenter is built until get() is called.
    return new PalmarHeadlinePresenter_Factory(modelProvider, tabMesageModelProvider, mViewProvider);
  }
}
