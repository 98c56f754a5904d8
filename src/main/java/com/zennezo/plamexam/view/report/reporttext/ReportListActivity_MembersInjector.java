/*
 * Dagger injector for ReportListActivity. Each injectMembers call takes one ReportListPresenter
 * from the provider and writes it into the activity's mPresenter field. The static
 * injectMPresenter sets the field from a presenter the caller already holds.
 */
package com.zennezo.plamexam.view.report.reporttext;

import com.zennezo.plamexam.presenter.ReportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportListActivity_MembersInjector implements MembersInjector<ReportListActivity> {
  private final Provider<ReportListPresenter> mPresenterProvider;

  public ReportListActivity_MembersInjector(Provider<ReportListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportListActivity> create(
      Provider<ReportListPresenter> mPresenterProvider) {
    return new ReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportListActivity instance) {
    // Whether get() returns a new presenter or a shared one depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ReportListActivity instance, ReportListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
