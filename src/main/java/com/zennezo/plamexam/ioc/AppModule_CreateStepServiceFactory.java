/*
 * Wraps AppModule's createStepService as a Factory for the injection graph. get() feeds the
 * provider's Retrofit to the module and checks that the service is not null. The static create
 * builds the factory, and the proxy method calls the module with a Retrofit the caller already
 * holds.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IStepService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IStepService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateStepServiceFactory
    implements Factory<IStepService> {
  private final AppModule module;

  /**
   * Asked for a Retrofit each time get() runs, never ahead of time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateStepServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IStepService get() {
    // A null result throws NullPointerException with the message below, so injected fields never
    // receive null.
    return Preconditions.checkNotNull(
        module.createStepService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStepService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateStepServiceFactory(module, retrofitProvider);
  }

  /**
   * Returns whatever the module gives, null included, because get()'s check is skipped.
   */
  public static IStepService proxyCreateStepService(
      AppModule instance, Retrofit retrofit) {
    return instance.createStepService(retrofit);
  }
}
