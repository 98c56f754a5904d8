/*
 * Fills SplashActivity's mPresenter field. create wraps a Provider of SplashPresenter in a new
 * injector. injectMembers takes one presenter from that provider and passes it to the static
 * injectMPresenter, which assigns the field.
 */
package com.zennezo.plamexam.view.splash;

import com.zennezo.plamexam.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity.mPresenter directly, so that field must stay non-private.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is asked once per injectMembers call, so injecting twice sets whatever the
    // provider returns the second time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SplashActivity instance, SplashPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
