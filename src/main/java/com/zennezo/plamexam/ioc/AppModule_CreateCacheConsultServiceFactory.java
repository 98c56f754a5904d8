/*
 * Supplies ICacheConsultService to Dagger from AppModule.createCacheConsultService, fed by a
 * Retrofit provider. create builds the factory a component holds, and
 * proxyCreateCacheConsultService goes straight to the module with a Retrofit already in hand.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.ICacheConsultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ICacheConsultService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateCacheConsultServiceFactory
    implements Factory<ICacheConsultService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateCacheConsultServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICacheConsultService get() {
    // Asks the provider for a Retrofit on each call, then rejects a null service with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.createCacheConsultService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICacheConsultService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateCacheConsultServiceFactory(module, retrofitProvider);
  }

  public static ICacheConsultService proxyCreateCacheConsultService(
      AppModule instance, Retrofit retrofit) {
    // Returns whatever the module gives, null included, since no check is applied.
    return instance.createCacheConsultService(retrofit);
  }
}
