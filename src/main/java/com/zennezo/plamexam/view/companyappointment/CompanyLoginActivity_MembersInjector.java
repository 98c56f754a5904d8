/*
 * Fills the presenter field of a CompanyLoginActivity under Dagger's MembersInjector contract.
 * injectMembers asks the held Provider for a CompanyPhysicalLoginPresenter and writes it into the
 * activity's mPresenter field through the static injectMPresenter. Whether each injection gets a
 * fresh presenter or a shared one depends on the Provider passed to the constructor or to create.
 */
package com.zennezo.plamexam.view.companyappointment;

import com.zennezo.plamexam.presenter.CompanyPhysicalLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CompanyLoginActivity_MembersInjector implements MembersInjector<CompanyLoginActivity> {
  private final Provider<CompanyPhysicalLoginPresenter> mPresenterProvider;

  public CompanyLoginActivity_MembersInjector(Provider<CompanyPhysicalLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyLoginActivity> create(Provider<CompanyPhysicalLoginPresenter> mPresenterProvider) {
    return new CompanyLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyLoginActivity instance) {
    // Calls the provider once per injected activity.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CompanyLoginActivity instance, CompanyPhysicalLoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
