/*
 * Sets PhysicalIncreaseActivity.mPresenter for Dagger: injectMembers takes a presenter from the
 * stored provider on each call and hands it to injectMPresenter, which writes the field directly.
 * create and the constructor only wrap the provider, and injectMPresenter can also be called with
 * a presenter obtained elsewhere.
 */
package com.zennezo.plamexam.view.companyappointment;

import com.zennezo.plamexam.presenter.PhysicalIncreasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalIncreaseActivity_MembersInjector implements MembersInjector<PhysicalIncreaseActivity> {
  private final Provider<PhysicalIncreasePresenter> mPresenterProvider;

  public PhysicalIncreaseActivity_MembersInjector(
      Provider<PhysicalIncreasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhysicalIncreaseActivity> create(
      Provider<PhysicalIncreasePresenter> mPresenterProvider) {
    return new PhysicalIncreaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhysicalIncreaseActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PhysicalIncreaseActivity instance, PhysicalIncreasePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
