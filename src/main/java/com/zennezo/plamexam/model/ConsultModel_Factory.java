/*
 * Provider-backed factory for ConsultModel: get() pulls an ICacheConsultService from the provider
 * and passes it to the model's constructor.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.ICacheConsultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultModel_Factory implements Factory<ConsultModel> {
  /**
   * Queried anew on each get() call; whether the same service comes back depends on the provider's
   * binding.
   */
  private final Provider<ICacheConsultService> cacheConsultServiceProvider;

  public ConsultModel_Factory(Provider<ICacheConsultService> cacheConsultServiceProvider) {
    this.cacheConsultServiceProvider = cacheConsultServiceProvider;
  }

  @Override
  public ConsultModel get() {
    // Builds a new ConsultModel on every call; no instance is cached here.
    return new ConsultModel(cacheConsultServiceProvider.get());
  }

  /**
   * Static helper that simply wraps the constructor.
   */
  public static Factory<ConsultModel> create(Provider<ICacheConsultService> cacheConsultServiceProvider) {
    return new ConsultModel_Factory(cacheConsultServiceProvider);
  }
}
