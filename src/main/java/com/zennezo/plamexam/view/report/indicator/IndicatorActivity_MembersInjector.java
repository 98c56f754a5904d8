/*
 * Dagger injector that fills IndicatorActivity's mPresenter field. The component creates it with a
 * presenter provider; injectMembers takes a presenter from the provider and writes it into the
 * field through the static helper, which can also be called directly.
 */
package com.zennezo.plamexam.view.report.indicator;

import com.zennezo.plamexam.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndicatorActivity_MembersInjector implements MembersInjector<IndicatorActivity> {
  private final Provider<IndicatorPresenter> mPresenterProvider;

  public IndicatorActivity_MembersInjector(Provider<IndicatorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndicatorActivity> create(
      Provider<IndicatorPresenter> mPresenterProvider) {
    return new IndicatorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndicatorActivity instance) {
    // The provider is asked on each injection; whether it hands out a new or a shared presenter
    // depends on how it was built.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      IndicatorActivity instance, IndicatorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
