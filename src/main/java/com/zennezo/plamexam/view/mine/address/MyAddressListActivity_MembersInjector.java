/*
 * Member injector for MyAddressListActivity. The constructor and create only keep the provider.
 * Each injectMembers call takes one presenter from it and assigns it to the activity's
 * package-private mPresenter, a write that needs this class to share the activity's package.
 */
package com.zennezo.plamexam.view.mine.address;

import com.zennezo.plamexam.presenter.MyAddressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressListActivity_MembersInjector
    implements MembersInjector<MyAddressListActivity> {
  private final Provider<MyAddressListPresenter> mPresenterProvider;

  public MyAddressListActivity_MembersInjector(
      Provider<MyAddressListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAddressListActivity> create(
      Provider<MyAddressListPresenter> mPresenterProvider) {
    return new MyAddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAddressListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyAddressListActivity instance,
      MyAddressListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
