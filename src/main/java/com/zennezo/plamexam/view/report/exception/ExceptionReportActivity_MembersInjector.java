/*
 * Dagger members injector for ExceptionReportActivity: it keeps a presenter provider and writes
 * the package-private mPresenter field directly. injectMembers takes one instance from the
 * provider per call and passes it to the static setter.
 */
package com.zennezo.plamexam.view.report.exception;

import com.zennezo.plamexam.presenter.ExceptionReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExceptionReportActivity_MembersInjector
    implements MembersInjector<ExceptionReportActivity> {
  private final Provider<ExceptionReportPresenter> mPresenterProvider;

  public ExceptionReportActivity_MembersInjector(
      Provider<ExceptionReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExceptionReportActivity> create(
      Provider<ExceptionReportPresenter> mPresenterProvider) {
    return new ExceptionReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExceptionReportActivity instance) {
    // Every call asks the provider again, so whether activities share one presenter depends on how
    // the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ExceptionReportActivity instance, ExceptionReportPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
