/*
 * Supplies a ServiceBackMoneyStepActivity with its presenter. create wraps a Provider, each
 * injectMembers call takes one presenter from it, and injectMPresnetr writes that value straight
 * into the activity's mPresnetr field, which therefore has to be visible to this package.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import com.zennezo.plamexam.presenter.ServiceBackMoneyStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceBackMoneyStepActivity_MembersInjector implements MembersInjector<ServiceBackMoneyStepActivity> {
  private final Provider<ServiceBackMoneyStepPresenter> mPresnetrProvider;

  public ServiceBackMoneyStepActivity_MembersInjector(Provider<ServiceBackMoneyStepPresenter> mPresnetrProvider) {
    this.mPresnetrProvider = mPresnetrProvider;
  }

  public static MembersInjector<ServiceBackMoneyStepActivity> create(Provider<ServiceBackMoneyStepPresenter> mPresnetrProvider) {
    return new ServiceBackMoneyStepActivity_MembersInjector(mPresnetrProvider);
  }

  @Override
  public void injectMembers(ServiceBackMoneyStepActivity instance) {
    // get is called again on every injection rather than cached, so each activity receives
    // whatever the provider returns at that moment.
    injectMPresnetr(instance, mPresnetrProvider.get());
  }

  public static void injectMPresnetr(ServiceBackMoneyStepActivity instance, ServiceBackMoneyStepPresenter mPresnetr) {
    instance.mPresnetr = mPresnetr;
  }
}
