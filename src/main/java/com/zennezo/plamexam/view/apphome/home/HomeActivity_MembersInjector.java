/*
 * Dagger members injector for HomeActivity. injectMembers takes a presenter from the provider on
 * each call and passes it to injectMPresenter, which writes the activity's package-visible
 * mPresenter field directly.
 */
package com.zennezo.plamexam.view.apphome.home;

import com.zennezo.plamexam.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Whether each call gets a new presenter depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeActivity instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
