/*
 * Dagger injector for ReportActivity. Each injectMembers call takes one ReportDetailPresenter from
 * the provider and writes it into the activity's mPresenter field. The static injectMPresenter
 * lets a component set the field directly with a presenter it already holds.
 */
package com.zennezo.plamexam.view.report.reporttext;

import com.zennezo.plamexam.presenter.ReportDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportDetailPresenter> mPresenterProvider;

  public ReportActivity_MembersInjector(Provider<ReportDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ReportDetailPresenter> mPresenterProvider) {
    return new ReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // Whether get() returns a new presenter or a shared one depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ReportActivity instance, ReportDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
