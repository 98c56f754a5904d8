/*
 * Fills the mPresenter field of a PushNotifactionActivity from a Provider. injectMembers asks the
 * provider for a presenter on each call and passes it to the static injectMPresenter, which writes
 * the field directly. create is a factory for the same injector.
 */
package com.zennezo.plamexam.view.message;

import com.zennezo.plamexam.presenter.SystemNotifactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotifactionActivity_MembersInjector
    implements MembersInjector<PushNotifactionActivity> {
  private final Provider<SystemNotifactionPresenter> mPresenterProvider;

  public PushNotifactionActivity_MembersInjector(
      Provider<SystemNotifactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushNotifactionActivity> create(
      Provider<SystemNotifactionPresenter> mPresenterProvider) {
    return new PushNotifactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushNotifactionActivity instance) {
    // get() is called on each injection, so whether repeated injection gives the same presenter
    // depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PushNotifactionActivity instance,
      SystemNotifactionPresenter mPresenter) {
    // Direct assignment needs mPresenter to be non-private, as it is in the activity.
    instance.mPresenter = mPresenter;
  }
}
