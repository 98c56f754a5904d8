/*
 * Provides IHealthPackService to Dagger through AppModule.createHealthPackService, using a
 * Retrofit drawn from the injected provider. create returns this factory typed as Factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IHealthPackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IHealthPackService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateHealthPackServiceFactory
    implements Factory<IHealthPackService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateHealthPackServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IHealthPackService get() {
    // If createHealthPackService returns null, checkNotNull stops it with a NullPointerException
    // and this message rather than injecting null.
    return Preconditions.checkNotNull(
        module.createHealthPackService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHealthPackService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateHealthPackServiceFactory(module, retrofitProvider);
  }

  /**
   * Makes the same module call as get(), but the Retrofit is passed in and the result is returned
   * unchecked.
   */
  public static IHealthPackService proxyCreateHealthPackService(
      AppModule instance, Retrofit retrofit) {
    return instance.createHealthPackService(retrofit);
  }
}
