/*
 * Hands a DepartListPresenter to DepartListActivity for Dagger. The constructor keeps a provider,
 * and each injectMembers call takes one presenter from it and writes the presenter straight into
 * the activity's package-visible mPresenter field.
 */
package com.zennezo.plamexam.view.report.get;

import com.zennezo.plamexam.presenter.DepartListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartListActivity_MembersInjector implements MembersInjector<DepartListActivity> {
  private final Provider<DepartListPresenter> mPresenterProvider;

  public DepartListActivity_MembersInjector(Provider<DepartListPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepartListActivity> create(Provider<DepartListPresenter> mPresenterProvider) {  
      return new DepartListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepartListActivity instance) {  
    // Each call asks the provider again, and the provider's scope decides whether the same
    // presenter comes back.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DepartListActivity instance, DepartListPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
