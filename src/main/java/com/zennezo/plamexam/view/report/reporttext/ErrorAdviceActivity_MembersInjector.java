/*
 * Injects an ErrorAdvicePresenter into ErrorAdviceActivity.mPresenter. create wraps a Provider,
 * and each injectMembers call asks it for an instance and stores it through injectMPresenter,
 * which writes the package-private field directly.
 */
package com.zennezo.plamexam.view.report.reporttext;

import com.zennezo.plamexam.presenter.ErrorAdvicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorAdviceActivity_MembersInjector implements MembersInjector<ErrorAdviceActivity> {
  private final Provider<ErrorAdvicePresenter> mPresenterProvider;

  public ErrorAdviceActivity_MembersInjector(Provider<ErrorAdvicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ErrorAdviceActivity> create(
      Provider<ErrorAdvicePresenter> mPresenterProvider) {
    return new ErrorAdviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrorAdviceActivity instance) {
    // Each call takes a new get(); whether that yields a new presenter depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ErrorAdviceActivity instance, ErrorAdvicePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
