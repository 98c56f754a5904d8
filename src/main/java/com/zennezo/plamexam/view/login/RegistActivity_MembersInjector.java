/*
 * Sets RegistActivity's mRegistPresenter from a Dagger Provider; get() is called each time members
 * are injected, and the binding decides whether that yields a new or shared presenter.
 */
package com.zennezo.plamexam.view.login;

import com.zennezo.plamexam.presenter.RegistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistPresenter> mRegistPresenterProvider;

  public RegistActivity_MembersInjector(Provider<RegistPresenter> mRegistPresenterProvider) {
    this.mRegistPresenterProvider = mRegistPresenterProvider;
  }

  public static MembersInjector<RegistActivity> create(
      Provider<RegistPresenter> mRegistPresenterProvider) {
    return new RegistActivity_MembersInjector(mRegistPresenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    injectMRegistPresenter(instance, mRegistPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectMRegistPresenter(
      RegistActivity instance, RegistPresenter mRegistPresenter) {
    instance.mRegistPresenter = mRegistPresenter;
  }
}
