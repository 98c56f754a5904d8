/*
 * Supplies IHomeDepartEvaluteService to Dagger by calling
 * AppModule.createIHomeDepartEvaluateService with a Retrofit from the injected provider. create
 * builds the factory a component holds, and the proxy method calls the module directly with a
 * supplied Retrofit.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IHomeDepartEvaluteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IHomeDepartEvaluteService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateIHomeDepartEvaluateServiceFactory
    implements Factory<IHomeDepartEvaluteService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the references only. No Retrofit is requested until get().
   */
  public AppModule_CreateIHomeDepartEvaluateServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IHomeDepartEvaluteService get() {
    // A null from the module becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(
        module.createIHomeDepartEvaluateService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHomeDepartEvaluteService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateIHomeDepartEvaluateServiceFactory(module, retrofitProvider);
  }

  /**
   * There is no null check on this path.
   */
  public static IHomeDepartEvaluteService proxyCreateIHomeDepartEvaluateService(
      AppModule instance, Retrofit retrofit) {
    return instance.createIHomeDepartEvaluateService(retrofit);
  }
}
