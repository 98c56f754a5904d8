package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.ExamSingleModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger factory for PhysicalYuYuePresenter. It holds providers of the view and ExamSingleModel,
 * and each get() calls both once and builds a new presenter, which registers itself with that
 * view.
 */
public final class PhysicalYuYuePresenter_Factory implements Factory<PhysicalYuYuePresenter> {
  private final Provider<PhysicalContract.PhysicalYuYueView> mViewProvider;
  private final Provider<ExamSingleModel> modelProvider;

  public PhysicalYuYuePresenter_Factory(
      Provider<PhysicalContract.PhysicalYuYueView> mViewProvider,
      Provider<ExamSingleModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhysicalYuYuePresenter get() {
    // The arguments follow the constructor's order: view, then model.
    return new PhysicalYuYuePresenter(
        mViewProvider.get(), modelProvider.get());
  }

  public static Factory<PhysicalYuYuePresenter> create(
      Provider<PhysicalContract.PhysicalYuYueView> mViewProvider,
      Provider<ExamSingleModel> modelProvider) {
    // create() only wraps the constructor; the providers are read later, in get().
    return new PhysicalYuYuePresenter_Factory(mViewProvider, modelProvider);
  }
}
