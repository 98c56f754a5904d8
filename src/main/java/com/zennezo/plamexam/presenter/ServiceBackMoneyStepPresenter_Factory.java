/*
 * Dagger factory for ServiceBackMoneyStepPresenter. It stores a model provider and a view provider
 * and builds a new presenter from them on each get(), which also binds the supplied view to that
 * presenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceBackMoneyStepPresenter_Factory implements Factory<ServiceBackMoneyStepPresenter> {
  private final Provider<YunDoctorModel> modelProvider;

  private final Provider<DoctorContract.IServiceBackMoneyStepView> mViewProvider;

  public ServiceBackMoneyStepPresenter_Factory(
      Provider<YunDoctorModel> modelProvider,
      Provider<DoctorContract.IServiceBackMoneyStepView> mViewProvider) {
    this.modelProvider = modelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ServiceBackMoneyStepPresenter get() {
    return new ServiceBackMoneyStepPresenter(modelProvider.get(), mViewProvider.get());
  }

  public static Factory<ServiceBackMoneyStepPresenter> create(
      Provider<YunDoctorModel> modelProvider,
      Provider<DoctorContract.IServiceBackMoneyStepView> mViewProvider) {
    // Static form of the constructor; the returned factory behaves the same and caches nothing.
    return new ServiceBackMoneyStepPresenter_Factory(modelProvider, mViewProvider);
  }
}
