/*
 * Lets Dagger inject IMangerAddressService, built by AppModule.createMangerAddressService from a
 * Retrofit that the injected provider returns. create supplies this factory to a component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IMangerAddressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IMangerAddressService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateMangerAddressServiceFactory
    implements Factory<IMangerAddressService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Holds the module and provider unchanged, and get() reads the provider each time it runs.
   */
  public AppModule_CreateMangerAddressServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMangerAddressService get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.createMangerAddressService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMangerAddressService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateMangerAddressServiceFactory(module, retrofitProvider);
  }

  public static IMangerAddressService proxyCreateMangerAddressService(
      AppModule instance, Retrofit retrofit) {
    // Direct module call with the caller's Retrofit. The result is not null-checked.
    return instance.createMangerAddressService(retrofit);
  }
}
