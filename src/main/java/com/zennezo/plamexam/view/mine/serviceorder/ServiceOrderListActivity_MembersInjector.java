/*
 * Supplies a ServiceOrderListActivity with its presenter. create wraps a Provider, injectMembers
 * takes one presenter from it per call, and injectMPresenter writes that value straight into the
 * activity's package-visible mPresenter field.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import com.zennezo.plamexam.presenter.ServiceOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderListActivity_MembersInjector implements MembersInjector<ServiceOrderListActivity> {
  private final Provider<ServiceOrderListPresenter> mPresenterProvider;

  public ServiceOrderListActivity_MembersInjector(Provider<ServiceOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceOrderListActivity> create(Provider<ServiceOrderListPresenter> mPresenterProvider) {
    return new ServiceOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceOrderListActivity instance) {
    // get is called anew on each injection rather than cached, so the activity gets whatever the
    // provider returns at that call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ServiceOrderListActivity instance, ServiceOrderListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
