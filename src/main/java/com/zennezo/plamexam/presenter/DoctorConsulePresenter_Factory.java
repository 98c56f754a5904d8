/*
 * Builds DoctorConsulePresenter instances for dependency injection. It keeps one provider for the
 * view and one for the model. Each get call asks both providers for a value and passes them to a
 * new presenter's constructor, so nothing is cached here.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.model.TabMesageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorConsulePresenter_Factory implements Factory<DoctorConsulePresenter> {
  private final Provider<TabMessageContract.IDoctorConsuleView> mViewProvider;

  private final Provider<TabMesageModel> modelProvider;

  public DoctorConsulePresenter_Factory(
      Provider<TabMessageContract.IDoctorConsuleView> mViewProvider,
      Provider<TabMesageModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DoctorConsulePresenter get() {
    return new DoctorConsulePresenter(mViewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point, equal to calling the constructor with the same two providers.
   */
  public static Factory<DoctorConsulePresenter> create(
      Provider<TabMessageContract.IDoctorConsuleView> mViewProvider,
      Provider<TabMesageModel> modelProvider) {
    return new DoctorConsulePresenter_Factory(mViewProvider, modelProvider);
  }
}
