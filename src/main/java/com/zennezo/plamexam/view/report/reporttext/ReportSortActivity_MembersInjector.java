/*
 * Sets the presenter field of ReportSortActivity from a provider. create builds an injector around
 * the provider; injectMembers asks the provider for a presenter and passes it to the static
 * injectMPresenter, which assigns the field.
 */
package com.zennezo.plamexam.view.report.reporttext;

import com.zennezo.plamexam.presenter.ReportConsultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportSortActivity_MembersInjector
    implements MembersInjector<ReportSortActivity> {
  /**
   * Source of the presenter; whether each get returns a new or shared instance depends on how the
   * provider was built.
   */
  private final Provider<ReportConsultPresenter> mPresenterProvider;

  public ReportSortActivity_MembersInjector(
      Provider<ReportConsultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportSortActivity> create(
      Provider<ReportConsultPresenter> mPresenterProvider) {
    return new ReportSortActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportSortActivity instance) {
    // Asks the provider for a presenter on each call, so injecting the same activity twice assigns
    // the field twice.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class lives in the activity's
   * package.
   */
  public static void injectMPresenter(
      ReportSortActivity instance, ReportConsultPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
