/*
 * Lets Dagger obtain an IAppHomeCommService by passing a Retrofit from the injected provider to
 * AppModule.createAppHomeCommService. Components use create to get the factory, and
 * proxyCreateAppHomeCommService calls the module straight away with a Retrofit the caller
 * supplies.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IAppHomeCommService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IAppHomeCommService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateAppHomeCommServiceFactory
    implements Factory<IAppHomeCommService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateAppHomeCommServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAppHomeCommService get() {
    // retrofitProvider.get() runs on every call, before the module method. A null service then
    // fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.createAppHomeCommService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppHomeCommService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateAppHomeCommServiceFactory(module, retrofitProvider);
  }

  public static IAppHomeCommService proxyCreateAppHomeCommService(
      AppModule instance, Retrofit retrofit) {
    // Unlike get(), no null check is applied here.
    return instance.createAppHomeCommService(retrofit);
  }
}
