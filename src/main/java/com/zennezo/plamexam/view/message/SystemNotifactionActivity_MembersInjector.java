/*
 * Sets SystemNotifactionActivity's package-private mPresenter field, which is why it lives in the
 * same package; the constructor and create only keep the Provider, and the static injectMPresenter
 * does the field write.
 */
package com.zennezo.plamexam.view.message;

import com.zennezo.plamexam.presenter.SystemNotifactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotifactionActivity_MembersInjector implements MembersInjector<SystemNotifactionActivity> {
  private final Provider<SystemNotifactionPresenter> mPresenterProvider;

  public SystemNotifactionActivity_MembersInjector(Provider<SystemNotifactionPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemNotifactionActivity> create(Provider<SystemNotifactionPresenter> mPresenterProvider) {  
      return new SystemNotifactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemNotifactionActivity instance) {  
    // A fresh get() runs on each injectMembers call, so the Provider decides whether the same
    // presenter comes back.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SystemNotifactionActivity instance, SystemNotifactionPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
