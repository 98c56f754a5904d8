/*
 * Sets the DepartJoinPresenter field of a DepartJoinActivity from a provider. injectMembers takes
 * one value per call and delegates to the static setter, which can also be called directly with a
 * ready presenter.
 */
package com.zennezo.plamexam.view.mine.settings;

import com.zennezo.plamexam.presenter.DepartJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartJoinActivity_MembersInjector implements MembersInjector<DepartJoinActivity> {
  private final Provider<DepartJoinPresenter> mPresenterProvider;

  public DepartJoinActivity_MembersInjector(Provider<DepartJoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepartJoinActivity> create(
      Provider<DepartJoinPresenter> mPresenterProvider) {
    return new DepartJoinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepartJoinActivity instance) {
    // The provider is asked at injection time, not when the injector is built, so it must be able
    // to supply a presenter by then.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DepartJoinActivity instance, DepartJoinPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
