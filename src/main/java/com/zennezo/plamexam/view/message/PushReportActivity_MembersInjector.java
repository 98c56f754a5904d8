/*
 * Sets PushReportActivity's injected presenter field from a provider. Each injectMembers call asks
 * the provider for a presenter and stores it in that field.
 */
package com.zennezo.plamexam.view.message;

import com.zennezo.plamexam.presenter.PushReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushReportActivity_MembersInjector implements MembersInjector<PushReportActivity> {
  private final Provider<PushReportPresenter> mPresenterProvider;

  public PushReportActivity_MembersInjector(Provider<PushReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushReportActivity> create(Provider<PushReportPresenter> mPresenterProvider) {
      return new PushReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushReportActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the field can be set with a presenter that is already at hand, without going
   * through the provider.
   */
  public static void injectMPresenter(PushReportActivity instance, PushReportPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
