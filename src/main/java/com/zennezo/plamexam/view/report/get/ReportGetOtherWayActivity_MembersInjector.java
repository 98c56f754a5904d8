/*
 * Dagger injector for ReportGetOtherWayActivity. It holds a ReportGetOtherWayPresenter provider,
 * and injectMembers takes one presenter per call and stores it in the activity's package-visible
 * mPresenter field through injectMPresenter. That static method can also be used on its own with a
 * presenter already at hand.
 */
package com.zennezo.plamexam.view.report.get;

import com.zennezo.plamexam.presenter.ReportGetOtherWayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportGetOtherWayActivity_MembersInjector implements MembersInjector<ReportGetOtherWayActivity> {
  private final Provider<ReportGetOtherWayPresenter> mPresenterProvider;

  public ReportGetOtherWayActivity_MembersInjector(Provider<ReportGetOtherWayPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportGetOtherWayActivity> create(Provider<ReportGetOtherWayPresenter> mPresenterProvider) {  
      return new ReportGetOtherWayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportGetOtherWayActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReportGetOtherWayActivity instance, ReportGetOtherWayPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
