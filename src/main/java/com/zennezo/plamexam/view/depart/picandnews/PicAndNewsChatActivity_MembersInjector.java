/*
 * Fills the chat activity's presenter field from a Provider. injectMembers asks the provider for
 * an instance on each call and hands it to the static injectMPresenter, which assigns it directly,
 * so the field must stay non-private and in this package.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import com.zennezo.plamexam.presenter.PicAndNewsConsulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicAndNewsChatActivity_MembersInjector
    implements MembersInjector<PicAndNewsChatActivity> {
  private final Provider<PicAndNewsConsulePresenter> mPresenterProvider;

  public PicAndNewsChatActivity_MembersInjector(
      Provider<PicAndNewsConsulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PicAndNewsChatActivity> create(
      Provider<PicAndNewsConsulePresenter> mPresenterProvider) {
    return new PicAndNewsChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PicAndNewsChatActivity instance) {
    // Calls get() once per injection; whether that gives a new or a shared presenter depends on
    // the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PicAndNewsChatActivity instance, PicAndNewsConsulePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
