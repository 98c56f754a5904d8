/*
 * Provider-backed factory for HealthPackModel: get() pulls an IHealthPackService from the provider
 * and passes it to the model's constructor.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IHealthPackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPackModel_Factory implements Factory<HealthPackModel> {
  /**
   * Despite its name, this provider supplies the health pack service; it is queried on each get()
   * call.
   */
  private final Provider<IHealthPackService> groupServiceProvider;

  public HealthPackModel_Factory(Provider<IHealthPackService> groupServiceProvider) {
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public HealthPackModel get() {
    // Returns a new HealthPackModel on each call; nothing is stored between calls.
    return new HealthPackModel(groupServiceProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor.
   */
  public static Factory<HealthPackModel> create(Provider<IHealthPackService> groupServiceProvider) {
    return new HealthPackModel_Factory(groupServiceProvider);
  }
}
