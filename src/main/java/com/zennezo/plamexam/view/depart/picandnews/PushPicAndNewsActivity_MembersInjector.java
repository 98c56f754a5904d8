/*
 * Dagger members injector for PushPicAndNewsActivity. injectMembers takes a presenter from the
 * provider on each call and stores it in the activity's mPresenter field. The constructor and
 * create only hold the provider, and injectMPresenter does the assignment and can also be called
 * directly with a ready presenter.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import com.zennezo.plamexam.presenter.PushPicAndNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushPicAndNewsActivity_MembersInjector implements MembersInjector<PushPicAndNewsActivity> {
  private final Provider<PushPicAndNewsPresenter> mPresenterProvider;

  public PushPicAndNewsActivity_MembersInjector(
      Provider<PushPicAndNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushPicAndNewsActivity> create(
      Provider<PushPicAndNewsPresenter> mPresenterProvider) {
    return new PushPicAndNewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushPicAndNewsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PushPicAndNewsActivity instance, PushPicAndNewsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
