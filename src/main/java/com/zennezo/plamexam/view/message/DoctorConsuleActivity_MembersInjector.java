/*
 * Fills DoctorConsuleActivity's mPresenter field. The constructor and create only store the
 * provider. injectMembers takes a presenter from the provider at call time and assigns it
 * directly, which requires the field to be visible within this package.
 */
package com.zennezo.plamexam.view.message;

import com.zennezo.plamexam.presenter.DoctorConsulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorConsuleActivity_MembersInjector
    implements MembersInjector<DoctorConsuleActivity> {
  private final Provider<DoctorConsulePresenter> mPresenterProvider;

  public DoctorConsuleActivity_MembersInjector(
      Provider<DoctorConsulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoctorConsuleActivity> create(
      Provider<DoctorConsulePresenter> mPresenterProvider) {
    return new DoctorConsuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DoctorConsuleActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DoctorConsuleActivity instance, DoctorConsulePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
