/*
 * Sets the mPresenter field of a DoctorListActivity from a Provider of YunDoctorListPresenter.
 * create wraps the given provider. injectMembers asks the provider for a presenter on each call
 * and hands it to injectMPresenter. injectMPresenter writes the field directly, so that field
 * cannot be private.
 */
package com.zennezo.plamexam.view.depart;

import com.zennezo.plamexam.presenter.YunDoctorListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorListActivity_MembersInjector implements MembersInjector<DoctorListActivity> {
  private final Provider<YunDoctorListPresenter> mPresenterProvider;

  public DoctorListActivity_MembersInjector(Provider<YunDoctorListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoctorListActivity> create(
      Provider<YunDoctorListPresenter> mPresenterProvider) {
    return new DoctorListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DoctorListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Being static, this lets a caller set the field with a given presenter without going through
   * the provider.
   */
  public static void injectMPresenter(DoctorListActivity instance, YunDoctorListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
