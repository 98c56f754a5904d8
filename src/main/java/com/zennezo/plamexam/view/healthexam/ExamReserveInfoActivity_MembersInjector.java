/*
 * Sets the mPresenter field of ExamReserveInfoActivity from a provider. create wraps the provider,
 * and injectMembers fetches one presenter from it on each call and assigns it through
 * injectMPresenter. injectMPresenter can also be called directly with a ready presenter.
 */
package com.zennezo.plamexam.view.healthexam;

import com.zennezo.plamexam.presenter.PhysicalDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamReserveInfoActivity_MembersInjector implements MembersInjector<ExamReserveInfoActivity> {
  private final Provider<PhysicalDetailPresenter> mPresenterProvider;

  public ExamReserveInfoActivity_MembersInjector(Provider<PhysicalDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamReserveInfoActivity> create(Provider<PhysicalDetailPresenter> mPresenterProvider) {  
      return new ExamReserveInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamReserveInfoActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ExamReserveInfoActivity instance, PhysicalDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
