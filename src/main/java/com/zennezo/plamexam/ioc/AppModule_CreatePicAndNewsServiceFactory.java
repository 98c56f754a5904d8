/*
 * Turns AppModule's createPicAndNewsService into a Factory the injection graph can call. Each
 * get() passes a Retrofit from the provider to the module and rejects a null result. create builds
 * the factory, and the static proxy reaches the module method directly with a Retrofit the caller
 * supplies.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IPicAndNewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IPicAndNewsService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreatePicAndNewsServiceFactory
    implements Factory<IPicAndNewsService> {
  private final AppModule module;

  /**
   * The provider is called on every get(), not held as a single Retrofit taken at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreatePicAndNewsServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPicAndNewsService get() {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of handing null to the graph.
    return Preconditions.checkNotNull(
        module.createPicAndNewsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPicAndNewsService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreatePicAndNewsServiceFactory(module, retrofitProvider);
  }

  /**
   * This path skips the null check that get() applies.
   */
  public static IPicAndNewsService proxyCreatePicAndNewsService(
      AppModule instance, Retrofit retrofit) {
    return instance.createPicAndNewsService(retrofit);
  }
}
