/*
 * Sets the activity's presenter field for Dagger. injectMembers asks the provider for a value on
 * every call and passes it to injectMPresenter, which writes the package-visible field directly.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import com.zennezo.plamexam.presenter.ServiceApplyBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceApplyBackActivity_MembersInjector implements MembersInjector<ServiceApplyBackActivity> {
  private final Provider<ServiceApplyBackPresenter> mPresenterProvider;

  public ServiceApplyBackActivity_MembersInjector(Provider<ServiceApplyBackPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceApplyBackActivity> create(Provider<ServiceApplyBackPresenter> mPresenterProvider) {  
      return new ServiceApplyBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceApplyBackActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static form lets a component assign a presenter it already holds, without creating an injector
   * instance.
   */
  public static void injectMPresenter(ServiceApplyBackActivity instance, ServiceApplyBackPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
