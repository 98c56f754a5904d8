/*
 * Fills ExamReserveListActivity's mPresenter from a Provider when injectMembers runs. create wraps
 * a provider in a new injector, and injectMPresenter assigns a given presenter directly. Each
 * injectMembers call asks the provider again, so the provider's scoping decides whether the same
 * presenter is reused.
 */
package com.zennezo.plamexam.view.healthexam;

import com.zennezo.plamexam.presenter.ExamReserveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamReserveListActivity_MembersInjector implements MembersInjector<ExamReserveListActivity> {
  private final Provider<ExamReserveListPresenter> mPresenterProvider;

  public ExamReserveListActivity_MembersInjector(Provider<ExamReserveListPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamReserveListActivity> create(Provider<ExamReserveListPresenter> mPresenterProvider) {  
      return new ExamReserveListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamReserveListActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ExamReserveListActivity instance, ExamReserveListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
