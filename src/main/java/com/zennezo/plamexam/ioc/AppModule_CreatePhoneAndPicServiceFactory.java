/*
 * Gives Dagger an IPhoneAndPicOrderService from AppModule.createPhoneAndPicService, fed by the
 * Retrofit the injected provider returns. create and the proxy method are the static ways in, and
 * the proxy method takes a Retrofit directly.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IPhoneAndPicOrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IPhoneAndPicOrderService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreatePhoneAndPicServiceFactory
    implements Factory<IPhoneAndPicOrderService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * No Retrofit is fetched here; get() does that.
   */
  public AppModule_CreatePhoneAndPicServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPhoneAndPicOrderService get() {
    // A null order service triggers a NullPointerException with this message before anything is
    // injected.
    return Preconditions.checkNotNull(
        module.createPhoneAndPicService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPhoneAndPicOrderService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreatePhoneAndPicServiceFactory(module, retrofitProvider);
  }

  public static IPhoneAndPicOrderService proxyCreatePhoneAndPicService(
      AppModule instance, Retrofit retrofit) {
    // Returns the module's result without checking it for null.
    return instance.createPhoneAndPicService(retrofit);
  }
}
