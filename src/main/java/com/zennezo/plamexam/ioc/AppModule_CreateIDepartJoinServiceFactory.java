/*
 * Gives Dagger an IDepartJoinService made by AppModule.createIDepartJoinService from the Retrofit
 * the injected provider returns. create yields the factory for a component, and
 * proxyCreateIDepartJoinService calls the module with a given Retrofit.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IDepartJoinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IDepartJoinService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateIDepartJoinServiceFactory
    implements Factory<IDepartJoinService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateIDepartJoinServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDepartJoinService get() {
    // The Retrofit is requested from the provider at this moment, not at construction. A null
    // service fails with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.createIDepartJoinService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDepartJoinService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateIDepartJoinServiceFactory(module, retrofitProvider);
  }

  public static IDepartJoinService proxyCreateIDepartJoinService(
      AppModule instance, Retrofit retrofit) {
    // Unlike get(), this lets a null result pass through.
    return instance.createIDepartJoinService(retrofit);
  }
}
