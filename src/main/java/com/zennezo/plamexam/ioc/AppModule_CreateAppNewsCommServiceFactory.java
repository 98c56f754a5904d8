/*
 * Lets Dagger obtain an IAppNewsCommService. get() passes a Retrofit from the injected provider to
 * AppModule.createAppNewsCommService, and create wraps a module and a provider for a component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IAppNewsCommService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IAppNewsCommService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateAppNewsCommServiceFactory
    implements Factory<IAppNewsCommService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the two references. The provider is not read until get(), so building this factory
   * never asks for a Retrofit.
   */
  public AppModule_CreateAppNewsCommServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAppNewsCommService get() {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the injected field.
    return Preconditions.checkNotNull(
        module.createAppNewsCommService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppNewsCommService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateAppNewsCommServiceFactory(module, retrofitProvider);
  }

  public static IAppNewsCommService proxyCreateAppNewsCommService(
      AppModule instance, Retrofit retrofit) {
    return instance.createAppNewsCommService(retrofit);
  }
}
