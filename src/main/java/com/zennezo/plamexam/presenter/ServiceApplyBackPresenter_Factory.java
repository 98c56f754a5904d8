/*
 * Dagger factory that builds a ServiceApplyBackPresenter from a model provider and a view
 * provider. It creates a new presenter, and so rebinds the view, on every get().
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceApplyBackPresenter_Factory
    implements Factory<ServiceApplyBackPresenter> {
  private final Provider<YunDoctorModel> modelProvider;

  private final Provider<DoctorContract.IApplyBackView> mViewProvider;

  public ServiceApplyBackPresenter_Factory(
      Provider<YunDoctorModel> modelProvider, Provider<DoctorContract.IApplyBackView> mViewProvider) {
    this.modelProvider = modelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ServiceApplyBackPresenter get() {
    // The model is fetched before the view, matching the constructor's parameter order.
    return new ServiceApplyBackPresenter(modelProvider.get(), mViewProvider.get());
  }

  public static Factory<ServiceApplyBackPresenter> create(
      Provider<YunDoctorModel> modelProvider, Provider<DoctorContract.IApplyBackView> mViewProvider) {
    // Static counterpart of the constructor; the returned factory does no caching.
    return new ServiceApplyBackPresenter_Factory(modelProvider, mViewProvider);
  }
}
