/*
 * Dagger members injector that fills ServiceOrderStateActivity's mPresenter field. injectMembers
 * takes a presenter from the provider on each call and hands it to the static injectMPresenter,
 * which writes the field directly.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import com.zennezo.plamexam.presenter.ServiceOrderPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderStateActivity_MembersInjector
    implements MembersInjector<ServiceOrderStateActivity> {
  private final Provider<ServiceOrderPayPresenter> mPresenterProvider;

  public ServiceOrderStateActivity_MembersInjector(
      Provider<ServiceOrderPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceOrderStateActivity> create(
      Provider<ServiceOrderPayPresenter> mPresenterProvider) {
    return new ServiceOrderStateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceOrderStateActivity instance) {
    // get() is called on every injection, so whether the instance is shared depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ServiceOrderStateActivity instance,
      ServiceOrderPayPresenter mPresenter) {
    // Direct field access needs mPresenter to be non-private, and this class must stay in the
    // activity's package.
    instance.mPresenter = mPresenter;
  }
}
