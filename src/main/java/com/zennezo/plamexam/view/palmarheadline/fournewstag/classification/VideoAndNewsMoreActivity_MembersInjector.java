/*
 * Fills the mPresenter field of VideoAndNewsMoreActivity from a Provider: injectMembers asks the
 * provider for a presenter on each call and hands it to injectMPresenter, which assigns the field
 * directly, so that field cannot be private.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

import com.zennezo.plamexam.presenter.VideoAndNewsMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAndNewsMoreActivity_MembersInjector
    implements MembersInjector<VideoAndNewsMoreActivity> {
  private final Provider<VideoAndNewsMorePresenter> mPresenterProvider;

  public VideoAndNewsMoreActivity_MembersInjector(
      Provider<VideoAndNewsMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoAndNewsMoreActivity> create(
      Provider<VideoAndNewsMorePresenter> mPresenterProvider) {
    return new VideoAndNewsMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoAndNewsMoreActivity instance) {
    // Whether each call gets a new or a shared presenter depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      VideoAndNewsMoreActivity instance, VideoAndNewsMorePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
