/*
 * Sets the presenter field of a ServiceEvaluateListActivity from a Provider: injectMembers fetches
 * one presenter per call and hands it to the static injectMPresenter, which writes the field
 * directly.
 */
package com.zennezo.plamexam.view.consult.serviceevaluate;

import com.zennezo.plamexam.presenter.ServiceEvaluateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceEvaluateListActivity_MembersInjector
    implements MembersInjector<ServiceEvaluateListActivity> {
  private final Provider<ServiceEvaluateListPresenter> mPresenterProvider;

  public ServiceEvaluateListActivity_MembersInjector(
      Provider<ServiceEvaluateListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceEvaluateListActivity> create(
      Provider<ServiceEvaluateListPresenter> mPresenterProvider) {
    return new ServiceEvaluateListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceEvaluateListActivity instance) {
    // Each call asks the provider again, so whether two activities share one presenter depends on
    // how the provider scopes it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ServiceEvaluateListActivity instance, ServiceEvaluateListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
