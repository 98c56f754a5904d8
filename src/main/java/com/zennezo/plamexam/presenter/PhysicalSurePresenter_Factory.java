package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.ExamSingleModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger factory for PhysicalSurePresenter. It holds providers of the view and ExamSingleModel,
 * and each get() calls both once and builds a new presenter, which registers itself with that
 * view.
 */
public final class PhysicalSurePresenter_Factory implements Factory<PhysicalSurePresenter> {
  private final Provider<PhysicalContract.PhysicalSureView> mViewProvider;
  private final Provider<ExamSingleModel> modelProvider;

  public PhysicalSurePresenter_Factory(
      Provider<PhysicalContract.PhysicalSureView> mViewProvider,
      Provider<ExamSingleModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhysicalSurePresenter get() {
    // The arguments follow the constructor's order: view, then model.
    return new PhysicalSurePresenter(
        mViewProvider.get(), modelProvider.get());
  }

  public static Factory<PhysicalSurePresenter> create(
      Provider<PhysicalContract.PhysicalSureView> mViewProvider,
      Provider<ExamSingleModel> modelProvider) {
    // create() only wraps the constructor.
    return new PhysicalSurePresenter_Factory(mViewProvider, modelProvider);
  }
}
