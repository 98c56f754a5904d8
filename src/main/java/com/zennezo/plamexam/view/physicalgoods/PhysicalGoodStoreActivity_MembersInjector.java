/*
 * Fills the activity's presenter field from a Provider; injectMembers asks the provider once per
 * call and passes the result to injectMPresenter, which can also be used on its own.
 */
package com.zennezo.plamexam.view.physicalgoods;

import com.zennezo.plamexam.presenter.PhysicalGoodStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalGoodStoreActivity_MembersInjector implements MembersInjector<PhysicalGoodStoreActivity> {
  private final Provider<PhysicalGoodStorePresenter> mPresenterProvider;

  public PhysicalGoodStoreActivity_MembersInjector(
      Provider<PhysicalGoodStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhysicalGoodStoreActivity> create(
      Provider<PhysicalGoodStorePresenter> mPresenterProvider) {
    return new PhysicalGoodStoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhysicalGoodStoreActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PhysicalGoodStoreActivity instance, PhysicalGoodStorePresenter mPresenter) {
    // The direct assignment is why the activity's mPresenter field is not private.
    instance.mPresenter = mPresenter;
  }
}
