/*
 * Dagger factory for HealthPackDetailPresenter. It holds one provider per constructor argument and
 * builds a presenter from them on demand.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPackDetailPresenter_Factory
    implements Factory<HealthPackDetailPresenter> {
  private final Provider<HealthPackModel> healthPackModelProvider;

  private final Provider<HealthPackContract.IHealthPackDetailView> viewProvider;

  public HealthPackDetailPresenter_Factory(
      Provider<HealthPackModel> healthPackModelProvider,
      Provider<HealthPackContract.IHealthPackDetailView> viewProvider) {
    this.healthPackModelProvider = healthPackModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HealthPackDetailPresenter get() {
    // Asks both providers on every call and builds a new presenter each time, so this factory
    // itself caches nothing.
    return new HealthPackDetailPresenter(healthPackModelProvider.get(), viewProvider.get());
  }

  public static Factory<HealthPackDetailPresenter> create(
      Provider<HealthPackModel> healthPackModelProvider,
      Provider<HealthPackContract.IHealthPackDetailView> viewProvider) {
    // Static entry point that does the same as calling the constructor.
    return new HealthPackDetailPresenter_Factory(healthPackModelProvider, viewProvider);
  }
}
