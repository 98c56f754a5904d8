/*
 * Fills the evaluation activity's presenter field. injectMembers pulls one instance from the
 * stored Provider per call and passes it to the static injectMPresenter, which writes the
 * package-private field directly.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import com.zennezo.plamexam.presenter.PicAndNewsEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicAndNewsEvaluateActivity_MembersInjector
    implements MembersInjector<PicAndNewsEvaluateActivity> {
  /**
   * The provider is kept rather than an instance, so every injectMembers call asks it again.
   */
  private final Provider<PicAndNewsEvaluatePresenter> mPresenterProvider;

  public PicAndNewsEvaluateActivity_MembersInjector(
      Provider<PicAndNewsEvaluatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PicAndNewsEvaluateActivity> create(
      Provider<PicAndNewsEvaluatePresenter> mPresenterProvider) {
    return new PicAndNewsEvaluateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PicAndNewsEvaluateActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Lets a caller that already holds a presenter assign it without going through the provider.
   */
  public static void injectMPresenter(
      PicAndNewsEvaluateActivity instance, PicAndNewsEvaluatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
