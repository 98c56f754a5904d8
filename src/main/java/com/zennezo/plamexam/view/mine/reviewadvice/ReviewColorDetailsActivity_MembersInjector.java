/*
 * Sets the mPresenter field of a ReviewColorDetailsActivity from a Provider. The field is
 * package-private, so it can be assigned directly from this class in the same package.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import com.zennezo.plamexam.presenter.ReviewColorDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewColorDetailsActivity_MembersInjector implements MembersInjector<ReviewColorDetailsActivity> {
  private final Provider<ReviewColorDetailsPresenter> mPresenterProvider;

  public ReviewColorDetailsActivity_MembersInjector(
      Provider<ReviewColorDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReviewColorDetailsActivity> create(
      Provider<ReviewColorDetailsPresenter> mPresenterProvider) {
    return new ReviewColorDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewColorDetailsActivity instance) {
    // Each call asks the provider for a presenter, so whether instances are shared depends on how
    // the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a presenter obtained elsewhere can be assigned without building an injector.
   */
  public static void injectMPresenter(
      ReviewColorDetailsActivity instance, ReviewColorDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
