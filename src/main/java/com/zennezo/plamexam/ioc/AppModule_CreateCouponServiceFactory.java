/*
 * Feeds Dagger an ICouponService built by AppModule.createCouponService from a Retrofit that the
 * injected provider returns. create and proxyCreateCouponService are the two static entry points.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.ICouponService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ICouponService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateCouponServiceFactory
    implements Factory<ICouponService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the module and provider as given. Neither is checked for null here, so a null surfaces
   * only when get() dereferences it.
   */
  public AppModule_CreateCouponServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICouponService get() {
    // A null service from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createCouponService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICouponService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateCouponServiceFactory(module, retrofitProvider);
  }

  public static ICouponService proxyCreateCouponService(
      AppModule instance, Retrofit retrofit) {
    return instance.createCouponService(retrofit);
  }
}
