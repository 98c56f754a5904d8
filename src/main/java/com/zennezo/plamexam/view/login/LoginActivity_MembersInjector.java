/*
 * Fills LoginActivity's login presenter from a Dagger Provider. The constructor or create keeps
 * the provider, and each injectMembers call takes one presenter from it and hands it to
 * injectMLoginPresenter.
 */
package com.zennezo.plamexam.view.login;

import com.zennezo.plamexam.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes LoginActivity.mLoginPresenter from the given provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new LoginActivity_MembersInjector(mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() is called once per injection; the provider alone decides whether that is a fresh or a
    // shared presenter.
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  /**
   * Direct assignment requires the field to stay non-private.
   */
  public static void injectMLoginPresenter(LoginActivity instance, LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }
}
