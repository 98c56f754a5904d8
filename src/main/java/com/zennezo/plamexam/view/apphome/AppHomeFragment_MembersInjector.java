/*
 * Fills the mPresenter field of an AppHomeFragment from a Provider of AppHomePresenter.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectMPresenter. injectMPresenter writes the field directly and can also be called on its own
 * with a ready presenter.
 */
package com.zennezo.plamexam.view.apphome;

import com.zennezo.plamexam.presenter.AppHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppHomeFragment_MembersInjector implements MembersInjector<AppHomeFragment> {
  private final Provider<AppHomePresenter> mPresenterProvider;

  public AppHomeFragment_MembersInjector(Provider<AppHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppHomeFragment> create(
      Provider<AppHomePresenter> mPresenterProvider) {
    return new AppHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppHomeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AppHomeFragment instance,
      AppHomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
