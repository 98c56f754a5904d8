/*
 * Lets Dagger obtain IOneYuanService by passing AppModule.createOneYuanService a Retrofit from the
 * injected provider. create returns the factory a component keeps.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IOneYuanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IOneYuanService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateOneYuanServiceFactory
    implements Factory<IOneYuanService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores both references without reading the provider.
   */
  public AppModule_CreateOneYuanServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IOneYuanService get() {
    // Asks the provider for a Retrofit on every call. A null from the module throws a
    // NullPointerException with this message, so injection fails at once.
    return Preconditions.checkNotNull(
        module.createOneYuanService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IOneYuanService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateOneYuanServiceFactory(module, retrofitProvider);
  }

  public static IOneYuanService proxyCreateOneYuanService(
      AppModule instance, Retrofit retrofit) {
    // Plain module call, with no null check.
    return instance.createOneYuanService(retrofit);
  }
}
