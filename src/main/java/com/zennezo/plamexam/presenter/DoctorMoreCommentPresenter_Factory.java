/*
 * Creates DoctorMoreCommentPresenter instances for dependency injection. On every get call it asks
 * its view provider and model provider for values and hands them to the presenter's constructor.
 * Nothing is cached.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorMoreCommentPresenter_Factory implements Factory<DoctorMoreCommentPresenter> {
  private final Provider<DoctorContract.IDoctorEvaluateView> mViewProvider;

  private final Provider<YunDoctorModel> modelProvider;

  public DoctorMoreCommentPresenter_Factory(
      Provider<DoctorContract.IDoctorEvaluateView> mViewProvider,
      Provider<YunDoctorModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DoctorMoreCommentPresenter get() {
    return new DoctorMoreCommentPresenter(mViewProvider.get(), modelProvider.get());
  }

  /**
   * Static shortcut, equal to the constructor with the same providers.
   */
  public static Factory<DoctorMoreCommentPresenter> create(
      Provider<DoctorContract.IDoctorEvaluateView> mViewProvider,
      Provider<YunDoctorModel> modelProvider) {
    return new DoctorMoreCommentPresenter_Factory(mViewProvider, modelProvider);
  }
}
