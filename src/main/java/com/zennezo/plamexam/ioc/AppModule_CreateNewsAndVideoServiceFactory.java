/*
 * Supplies INewsAndVideoService to Dagger. get() hands AppModule.createNewsAndVideoService the
 * Retrofit that the provider returns, and create wraps the module and provider into a Factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.INewsAndVideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for INewsAndVideoService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateNewsAndVideoServiceFactory
    implements Factory<INewsAndVideoService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateNewsAndVideoServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public INewsAndVideoService get() {
    // The provider is asked first, then the module. A null service ends in a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.createNewsAndVideoService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INewsAndVideoService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateNewsAndVideoServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes the Retrofit from the caller rather than from a provider, and returns the module's
   * result as is, null included.
   */
  public static INewsAndVideoService proxyCreateNewsAndVideoService(
      AppModule instance, Retrofit retrofit) {
    return instance.createNewsAndVideoService(retrofit);
  }
}
