/*
 * Supplies IPhysicalGoodsConsuleService to Dagger by calling
 * AppModule.createPhysicalGoodsConsuleService with a Retrofit from the injected provider. create
 * packages the module and provider into a Factory for a component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IPhysicalGoodsConsuleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IPhysicalGoodsConsuleService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreatePhysicalGoodsConsuleServiceFactory
    implements Factory<IPhysicalGoodsConsuleService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Saves the references only. The provider is first read inside get().
   */
  public AppModule_CreatePhysicalGoodsConsuleServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPhysicalGoodsConsuleService get() {
    // Each call asks the provider for a Retrofit. A null service is stopped with a
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.createPhysicalGoodsConsuleService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPhysicalGoodsConsuleService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreatePhysicalGoodsConsuleServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module with a Retrofit the caller already holds and returns the result unchecked.
   */
  public static IPhysicalGoodsConsuleService proxyCreatePhysicalGoodsConsuleService(
      AppModule instance, Retrofit retrofit) {
    return instance.createPhysicalGoodsConsuleService(retrofit);
  }
}
