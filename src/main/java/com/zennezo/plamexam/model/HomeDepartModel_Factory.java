/*
 * Builds HomeDepartModel instances for Dagger. It keeps a Provider of the evaluate service, and on
 * each get() asks it for a service and passes that to the model's constructor.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IHomeDepartEvaluteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDepartModel_Factory implements Factory<HomeDepartModel> {
  private final Provider<IHomeDepartEvaluteService> iHomeDepartEvaluteServiceProvider;

  public HomeDepartModel_Factory(
      Provider<IHomeDepartEvaluteService> iHomeDepartEvaluteServiceProvider) {
    this.iHomeDepartEvaluteServiceProvider = iHomeDepartEvaluteServiceProvider;
  }

  @Override
  public HomeDepartModel get() {
    // Every call constructs a new model. Whether the service inside it is shared depends on what
    // the provider returns.
    return new HomeDepartModel(iHomeDepartEvaluteServiceProvider.get());
  }

  public static Factory<HomeDepartModel> create(
      Provider<IHomeDepartEvaluteService> iHomeDepartEvaluteServiceProvider) {
    return new HomeDepartModel_Factory(iHomeDepartEvaluteServiceProvider);
  }
}
