/*
 * Sets mPresenter on a PalmarHeadlineFragment. injectMembers asks the provider for a presenter on
 * each call and hands it to injectMPresenter, which writes the field directly, so that field must
 * stay non-private. create is a static shortcut to the constructor.
 */
package com.zennezo.plamexam.view.palmarheadline;

import com.zennezo.plamexam.presenter.PalmarHeadlinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PalmarHeadlineFragment_MembersInjector
    implements MembersInjector<PalmarHeadlineFragment> {
  private final Provider<PalmarHeadlinePresenter> mPresenterProvider;

  public PalmarHeadlineFragment_MembersInjector(
      Provider<PalmarHeadlinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PalmarHeadlineFragment> create(
      Provider<PalmarHeadlinePresenter> mPresenterProvider) {
    return new PalmarHeadlineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PalmarHeadlineFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PalmarHeadlineFragment instance, PalmarHeadlinePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
