/*
 * Fills the activity's presenter field from a provider. injectMembers asks the provider for a
 * presenter and passes it to the static injectMPresenter, which writes the package-visible field
 * directly.
 */
package com.zennezo.plamexam.view.report.get;

import com.zennezo.plamexam.presenter.ReportGetRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportGetRecordActivity_MembersInjector
    implements MembersInjector<ReportGetRecordActivity> {
  private final Provider<ReportGetRecordPresenter> mPresenterProvider;

  public ReportGetRecordActivity_MembersInjector(
      Provider<ReportGetRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportGetRecordActivity> create(
      Provider<ReportGetRecordPresenter> mPresenterProvider) {
    return new ReportGetRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportGetRecordActivity instance) {
    // get() is called on every injection, so whether repeated injections share one presenter
    // depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ReportGetRecordActivity instance, ReportGetRecordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
