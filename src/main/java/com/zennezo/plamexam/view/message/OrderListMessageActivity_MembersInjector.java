/*
 * Fills the mPresenter field of an OrderListMessageActivity from a Provider. injectMembers asks
 * the provider for a presenter on each call and passes it to the static injectMPresenter, which
 * writes the field directly. create is a factory for the same injector.
 */
package com.zennezo.plamexam.view.message;

import com.zennezo.plamexam.presenter.OrderListMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListMessageActivity_MembersInjector
    implements MembersInjector<OrderListMessageActivity> {
  private final Provider<OrderListMessagePresenter> mPresenterProvider;

  public OrderListMessageActivity_MembersInjector(
      Provider<OrderListMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderListMessageActivity> create(
      Provider<OrderListMessagePresenter> mPresenterProvider) {
    return new OrderListMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListMessageActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderListMessageActivity instance,
      OrderListMessagePresenter mPresenter) {
    // Direct assignment needs mPresenter to be non-private, as it is in the activity.
    instance.mPresenter = mPresenter;
  }
}
