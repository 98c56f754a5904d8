/*
 * Wraps AppModule's createPhysicalService as a Factory for the injection graph. get() takes a
 * Retrofit from the provider, passes it to the module, and checks the service for null before
 * returning it. create builds the factory, and the proxy method calls the module directly for
 * callers that already hold a Retrofit.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IPhysicalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IPhysicalService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreatePhysicalServiceFactory
    implements Factory<IPhysicalService> {
  private final AppModule module;

  /**
   * The provider is only read inside get(), so a Retrofit is looked up on each call rather than at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreatePhysicalServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPhysicalService get() {
    // A null from the module throws NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNull(
        module.createPhysicalService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPhysicalService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreatePhysicalServiceFactory(module, retrofitProvider);
  }

  /**
   * Unlike get(), there is no null check on the returned service.
   */
  public static IPhysicalService proxyCreatePhysicalService(
      AppModule instance, Retrofit retrofit) {
    return instance.createPhysicalService(retrofit);
  }
}
