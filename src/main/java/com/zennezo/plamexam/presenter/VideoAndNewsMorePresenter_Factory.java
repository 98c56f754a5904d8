/*
 * Dagger factory for VideoAndNewsMorePresenter. It keeps a model provider and a view provider. On
 * every get() it builds a new presenter from their current values, in the constructor's order:
 * model first, then view. The static create method simply wraps the two providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.model.AppNewsCommModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAndNewsMorePresenter_Factory
    implements Factory<VideoAndNewsMorePresenter> {
  private final Provider<AppNewsCommModel> appNewsCommModelProvider;

  private final Provider<PalmarVideoAndNewsListContract.IVideoAndNewsMoreView> mViewProvider;

  public VideoAndNewsMorePresenter_Factory(
      Provider<AppNewsCommModel> appNewsCommModelProvider,
      Provider<PalmarVideoAndNewsListContract.IVideoAndNewsMoreView> mViewProvider) {
    this.appNewsCommModelProvider = appNewsCommModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public VideoAndNewsMorePresenter get() {
    // The model comes before the view here, which is the reverse of the topic details factory,
    // because the constructor declares them that way.
    return new VideoAndNewsMorePresenter(
        appNewsCommModelProvider.get(), mViewProvider.get());
  }

  public static Factory<VideoAndNewsMorePresenter> create(
      Provider<AppNewsCommModel> appNewsCommModelProvider,
      Provider<PalmarVideoAndNewsListContract.IVideoAndNewsMoreView> mViewProvider) {
    return new VideoAndNewsMorePresenter_Factory(
        appNewsCommModelProvider, mViewProvider);
  }
}
