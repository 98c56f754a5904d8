/*
 * Dagger members injector for MedicineFeedBackActivity: injectMembers asks the provider for a
 * presenter and assigns it straight to the activity's package-visible mPresenter field. The static
 * create and injectMPresenter let a generated component build or apply the injection without
 * holding its own instance.
 */
package com.zennezo.plamexam.view.chinesemedicine;

import com.zennezo.plamexam.presenter.MedicineFeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineFeedBackActivity_MembersInjector
    implements MembersInjector<MedicineFeedBackActivity> {
  private final Provider<MedicineFeedBackPresenter> mPresenterProvider;

  public MedicineFeedBackActivity_MembersInjector(
      Provider<MedicineFeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MedicineFeedBackActivity> create(
      Provider<MedicineFeedBackPresenter> mPresenterProvider) {
    return new MedicineFeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MedicineFeedBackActivity instance) {
    // The provider is asked on every call; whether each call yields a new presenter or a shared
    // one depends on how the binding is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MedicineFeedBackActivity instance, MedicineFeedBackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
