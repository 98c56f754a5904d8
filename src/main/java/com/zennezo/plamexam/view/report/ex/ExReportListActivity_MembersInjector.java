/*
 * Sets ExReportListActivity's mPresenter field from a provider. injectMembers takes a presenter
 * from the provider on each call and hands it to the static setter. The setter writes the field
 * directly, which is why that field cannot be private.
 */
package com.zennezo.plamexam.view.report.ex;

import com.zennezo.plamexam.presenter.ExReportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExReportListActivity_MembersInjector implements MembersInjector<ExReportListActivity> {
  private final Provider<ExReportListPresenter> mPresenterProvider;

  public ExReportListActivity_MembersInjector(Provider<ExReportListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExReportListActivity> create(
      Provider<ExReportListPresenter> mPresenterProvider) {
    return new ExReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExReportListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }
  
  public static void injectMPresenter(ExReportListActivity instance, ExReportListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
