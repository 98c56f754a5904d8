/*
 * Lets Dagger fill ReportGetActivity's mPresenter. Each injectMembers call takes one
 * ReportGetPresenter from the stored provider and assigns it to the field directly, so that field
 * cannot be private.
 */
package com.zennezo.plamexam.view.report.get;

import com.zennezo.plamexam.presenter.ReportGetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportGetActivity_MembersInjector implements MembersInjector<ReportGetActivity> {
  private final Provider<ReportGetPresenter> mPresenterProvider;

  public ReportGetActivity_MembersInjector(Provider<ReportGetPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportGetActivity> create(Provider<ReportGetPresenter> mPresenterProvider) {  
      return new ReportGetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportGetActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReportGetActivity instance, ReportGetPresenter mPresenter) {  
    // Being static, this can also set the field from a presenter that is already at hand, with no
    // provider involved.
    instance.mPresenter = mPresenter;
  }
}
