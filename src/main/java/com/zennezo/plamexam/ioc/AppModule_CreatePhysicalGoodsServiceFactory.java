/*
 * Lets Dagger inject PhysicalGoodsService, which AppModule.createPhysicalGoodsService builds from
 * a Retrofit supplied by the injected provider. create hands this factory to a component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.PhysicalGoodsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for PhysicalGoodsService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreatePhysicalGoodsServiceFactory
    implements Factory<PhysicalGoodsService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreatePhysicalGoodsServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhysicalGoodsService get() {
    // The provider, then the module, is asked on every call. A null service throws a
    // NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        module.createPhysicalGoodsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhysicalGoodsService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreatePhysicalGoodsServiceFactory(module, retrofitProvider);
  }

  public static PhysicalGoodsService proxyCreatePhysicalGoodsService(
      AppModule instance, Retrofit retrofit) {
    // Bypasses both the provider and the null check: the caller passes the Retrofit and gets the
    // module's result as is.
    return instance.createPhysicalGoodsService(retrofit);
  }
}
