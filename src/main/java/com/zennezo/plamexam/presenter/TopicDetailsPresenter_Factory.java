/*
 * Dagger factory for TopicDetailsPresenter. It keeps one provider for the view and one for the
 * model. Each get() pulls a value from both and calls the constructor, so every call yields a new
 * presenter that registers itself on the view again.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.model.AppNewsCommModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailsPresenter_Factory implements Factory<TopicDetailsPresenter> {
  private final Provider<PalmarVideoAndNewsListContract.ITopicDetailsView> mViewProvider;

  private final Provider<AppNewsCommModel> appNewsCommModelProvider;

  public TopicDetailsPresenter_Factory(
      Provider<PalmarVideoAndNewsListContract.ITopicDetailsView> mViewProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider) {
    this.mViewProvider = mViewProvider;
    this.appNewsCommModelProvider = appNewsCommModelProvider;
  }

  @Override
  public TopicDetailsPresenter get() {
    // The arguments go view first, then model, matching the constructor's parameter order.
    return new TopicDetailsPresenter(
        mViewProvider.get(), appNewsCommModelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<TopicDetailsPresenter> create(
      Provider<PalmarVideoAndNewsListContract.ITopicDetailsView> mViewProvider,
      Provider<AppNewsCommModel> appNewsCommModelProvider) {
    return new TopicDetailsPresenter_Factory(mViewProvider, appNewsCommModelProvider);
  }
}
