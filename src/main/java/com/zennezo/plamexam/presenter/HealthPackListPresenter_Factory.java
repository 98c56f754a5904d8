/*
 * Dagger factory for HealthPackListPresenter, holding one provider for the model and one for the
 * view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPackListPresenter_Factory
    implements Factory<HealthPackListPresenter> {
  private final Provider<HealthPackModel> healthPackModelProvider;

  private final Provider<HealthPackContract.IHealthPackListView> viewProvider;

  public HealthPackListPresenter_Factory(
      Provider<HealthPackModel> healthPackModelProvider,
      Provider<HealthPackContract.IHealthPackListView> viewProvider) {
    this.healthPackModelProvider = healthPackModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HealthPackListPresenter get() {
    // Each call takes a fresh value from both providers and returns a new presenter. The model
    // comes first and the view second, as the constructor expects.
    return new HealthPackListPresenter(healthPackModelProvider.get(), viewProvider.get());
  }

  public static Factory<HealthPackListPresenter> create(
      Provider<HealthPackModel> healthPackModelProvider,
      Provider<HealthPackContract.IHealthPackListView> viewProvider) {
    // Static way to build this factory from the two providers.
    return new HealthPackListPresenter_Factory(healthPackModelProvider, viewProvider);
  }
}
