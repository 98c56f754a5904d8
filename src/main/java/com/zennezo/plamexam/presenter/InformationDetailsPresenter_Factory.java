/*
 * Dagger factory for InformationDetailsPresenter that keeps one provider for each constructor
 * argument. On each get it reads all three providers and builds a new presenter, whose constructor
 * registers it with the view. The argument order follows that constructor, with the two models
 * first and the view last, unlike IndicatorPresenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.InformationDetailsContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationDetailsPresenter_Factory implements Factory<InformationDetailsPresenter> {
  private final Provider<NewsAndVideoModel> modelProvider;

  private final Provider<AppNewsCommModel> appNewsCommModelProvider;

  private final Provider<InformationDetailsContract.IIformationDetailsView> mViewProvider;

  public InformationDetailsPresenter_Factory(
      Provider<NewsAndVideoModel> modelProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider,
      Provider<InformationDetailsContract.IIformationDetailsView> mViewProvider) {
    this.modelProvider = modelProvider;
    this.appNewsCommModelProvider = appNewsCommModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public InformationDetailsPresenter get() {
    // Passes the providers in the order model, appNewsCommModel, mView; swapping the two models
    // would not compile, since their types differ.
    return new InformationDetailsPresenter(
        modelProvider.get(), appNewsCommModelProvider.get(), mViewProvider.get());
  }

  public static Factory<InformationDetailsPresenter> create(
      Provider<NewsAndVideoModel> modelProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider,
      Provider<InformationDetailsContract.IIformationDetailsView> mViewProvider) {
    return new InformationDetailsPresenter_Factory(
        modelProvider, appNewsCommModelProvider, mViewProvider);
  }
}
