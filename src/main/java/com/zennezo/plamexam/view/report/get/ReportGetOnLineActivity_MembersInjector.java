/*
 * Dagger injector for ReportGetOnLineActivity. The constructor keeps a ReportGetOnLinePresenter
 * provider, and injectMembers pulls one presenter per call and assigns it to the activity's
 * mPresenter through the static injectMPresenter.
 */
package com.zennezo.plamexam.view.report.get;

import com.zennezo.plamexam.presenter.ReportGetOnLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportGetOnLineActivity_MembersInjector implements MembersInjector<ReportGetOnLineActivity> {
  private final Provider<ReportGetOnLinePresenter> mPresenterProvider;

  public ReportGetOnLineActivity_MembersInjector(Provider<ReportGetOnLinePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportGetOnLineActivity> create(Provider<ReportGetOnLinePresenter> mPresenterProvider) {  
      return new ReportGetOnLineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportGetOnLineActivity instance) {  
    // The provider is asked anew on each injection, and its scope decides whether the presenter is
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReportGetOnLineActivity instance, ReportGetOnLinePresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
