/*
 * Member injector for EditAddressActivity. injectMembers takes one presenter from the provider and
 * writes it into the activity's package-private mPresenter field, so it must live in the
 * activity's package. The constructor and create only store the provider; nothing is fetched until
 * injection runs.
 */
package com.zennezo.plamexam.view.mine.address;

import com.zennezo.plamexam.presenter.EditAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector
    implements MembersInjector<EditAddressActivity> {
  private final Provider<EditAddressPresenter> mPresenterProvider;

  public EditAddressActivity_MembersInjector(
      Provider<EditAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<EditAddressPresenter> mPresenterProvider) {
    return new EditAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EditAddressActivity instance,
      EditAddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
