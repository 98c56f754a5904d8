/*
 * Creates ErrorAdvicePresenter instances for dependency injection. The view provider and report
 * model provider are each queried on every get call, and the results go straight to the
 * presenter's constructor, so each call returns a new presenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorAdvicePresenter_Factory implements Factory<ErrorAdvicePresenter> {
  private final Provider<ReportContract.IErrorAdviceView> mViewProvider;

  private final Provider<ReportModel> reportModelProvider;

  public ErrorAdvicePresenter_Factory(
      Provider<ReportContract.IErrorAdviceView> mViewProvider,
      Provider<ReportModel> reportModelProvider) {
    this.mViewProvider = mViewProvider;
    this.reportModelProvider = reportModelProvider;
  }

  @Override
  public ErrorAdvicePresenter get() {
    return new ErrorAdvicePresenter(mViewProvider.get(), reportModelProvider.get());
  }

  /**
   * Static shortcut, equal to the constructor with the same two providers.
   */
  public static Factory<ErrorAdvicePresenter> create(
      Provider<ReportContract.IErrorAdviceView> mViewProvider,
      Provider<ReportModel> reportModelProvider) {
    return new ErrorAdvicePresenter_Factory(mViewProvider, reportModelProvider);
  }
}
