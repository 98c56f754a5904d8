/*
 * Assigns TelphoneOrderDetailsActivity's mPresenter field from a Provider when the component
 * injects the activity. Each injectMembers call asks the provider for an instance, so whether
 * activities share one presenter depends on the provider.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import com.zennezo.plamexam.presenter.TelphoneOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelphoneOrderDetailsActivity_MembersInjector implements MembersInjector<TelphoneOrderDetailsActivity> {
  private final Provider<TelphoneOrderDetailsPresenter> mPresenterProvider;

  public TelphoneOrderDetailsActivity_MembersInjector(
      Provider<TelphoneOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TelphoneOrderDetailsActivity> create(
      Provider<TelphoneOrderDetailsPresenter> mPresenterProvider) {
    return new TelphoneOrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TelphoneOrderDetailsActivity instance) {
    // Goes through the static injectMPresenter, which also lets the field be set without a
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      TelphoneOrderDetailsActivity instance, TelphoneOrderDetailsPresenter mPresenter) {
    // Writes the package-private field directly, which works because this class is in the
    // activity's package.
    instance.mPresenter = mPresenter;
  }
}
