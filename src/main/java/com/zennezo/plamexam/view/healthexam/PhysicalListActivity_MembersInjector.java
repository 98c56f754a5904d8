/*
 * Fills PhysicalListActivity's mPresenter field: injectMembers takes a value from the provider on
 * each call and writes it through injectMPresenter.
 */
package com.zennezo.plamexam.view.healthexam;

import com.zennezo.plamexam.presenter.PhysicalListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalListActivity_MembersInjector implements MembersInjector<PhysicalListActivity> {
  private final Provider<PhysicalListPresenter> mPresenterProvider;

  public PhysicalListActivity_MembersInjector(Provider<PhysicalListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhysicalListActivity> create(
      Provider<PhysicalListPresenter> mPresenterProvider) {
    return new PhysicalListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhysicalListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mPresenter is not private and this class shares
   * its package.
   */
  public static void injectMPresenter(
      PhysicalListActivity instance, PhysicalListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
