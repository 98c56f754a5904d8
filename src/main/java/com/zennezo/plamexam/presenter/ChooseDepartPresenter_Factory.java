package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DepartJoinContract;
import com.zennezo.plamexam.model.DepartJoinModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChooseDepartPresenter; every get() creates a new instance from fresh provider
 * values.
 */
public  final class ChooseDepartPresenter_Factory implements Factory<ChooseDepartPresenter> {
  private final Provider<DepartJoinModel> modelProvider;

  private final Provider<DepartJoinContract.IChooseDepartView> mViewProvider;
  public ChooseDepartPresenter_Factory(
      Provider<DepartJoinModel> modelProvider,
      Provider<DepartJoinContract.IChooseDepartView> mViewProvider) {
    this.modelProvider = modelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChooseDepartPresenter get() {
    return new ChooseDepartPresenter(modelProvider.get(), mViewProvider.get());
  }

  /**
   * create only wraps the two providers; neither is read until get() is called.
   */
  public static Factory<ChooseDepartPresenter> create(Provider<DepartJoinModel> modelProvider,
      Provider<DepartJoinContract.IChooseDepartView> mViewProvider) {
    return new ChooseDepartPresenter_Factory(modelProvider, mViewProvider);
  }
}
