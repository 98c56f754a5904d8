/*
 * Fills DoctorDetailsSplashActivity's mPresenter field: injectMembers takes a presenter from the
 * provider on each call, and the static injectMPresenter writes it straight into the field, which
 * therefore cannot be private.
 */
package com.zennezo.plamexam.view.depart;

import com.zennezo.plamexam.presenter.DoctorListDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorDetailsSplashActivity_MembersInjector
    implements MembersInjector<DoctorDetailsSplashActivity> {
  private final Provider<DoctorListDetailsPresenter> mPresenterProvider;

  public DoctorDetailsSplashActivity_MembersInjector(
      Provider<DoctorListDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoctorDetailsSplashActivity> create(
      Provider<DoctorListDetailsPresenter> mPresenterProvider) {
    return new DoctorDetailsSplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DoctorDetailsSplashActivity instance) {
    // Each call asks the provider again, so reuse of one presenter across calls depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DoctorDetailsSplashActivity instance, DoctorListDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
