/*
 * Fills ChooseReportListActivity's mPresenter field: injectMembers takes one presenter from the
 * provider on each call and passes it to the static injectMPresenter, which assigns the field
 * directly, so the field cannot be private.
 */
package com.zennezo.plamexam.view.depart;

import com.zennezo.plamexam.presenter.DepartReportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseReportListActivity_MembersInjector
    implements MembersInjector<ChooseReportListActivity> {
  private final Provider<DepartReportListPresenter> mPresenterProvider;

  public ChooseReportListActivity_MembersInjector(
      Provider<DepartReportListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseReportListActivity> create(
      Provider<DepartReportListPresenter> mPresenterProvider) {
    return new ChooseReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseReportListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance.
   */
  public static void injectMPresenter(
      ChooseReportListActivity instance, DepartReportListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
