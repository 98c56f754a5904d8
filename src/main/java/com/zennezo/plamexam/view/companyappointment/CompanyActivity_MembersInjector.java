/*
 * Dagger members injector for CompanyActivity: it holds a presenter provider, and injectMembers
 * asks the provider for a CompanyLoginPresenter and writes it into the activity's mPresenter
 * field.
 */
package com.zennezo.plamexam.view.companyappointment;

import com.zennezo.plamexam.presenter.CompanyLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyActivity_MembersInjector implements MembersInjector<CompanyActivity> {
  private final Provider<CompanyLoginPresenter> mPresenterProvider;

  public CompanyActivity_MembersInjector(Provider<CompanyLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyActivity> create(
      Provider<CompanyLoginPresenter> mPresenterProvider) {
    return new CompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyActivity instance) {
    // Asks the provider on each call; whether that yields a new presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CompanyActivity instance,
      CompanyLoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
