/*
 * Dagger member injector that writes the activity's package-private mPresenter field.
 * injectMembers asks the provider for a presenter and hands it to the static setter, which assigns
 * the field directly.
 */
package com.zennezo.plamexam.view.apphome.home;

import com.zennezo.plamexam.presenter.DepartEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartEvaluteActivity_MembersInjector implements MembersInjector<DepartEvaluteActivity> {
  private final Provider<DepartEvaluatePresenter> mPresenterProvider;

  public DepartEvaluteActivity_MembersInjector(Provider<DepartEvaluatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepartEvaluteActivity> create(Provider<DepartEvaluatePresenter> mPresenterProvider) {
    return new DepartEvaluteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepartEvaluteActivity instance) {
    // The provider is asked once per injectMembers call, and its scope decides whether the
    // instance is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DepartEvaluteActivity instance,
      DepartEvaluatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
