/*
 * Supplies an ITabMessageService to Dagger by passing a Retrofit from the injected provider to the
 * module's createTabMessageService. create() builds the factory from the module and provider. The
 * static proxy skips both the provider and the null check, calling the module with a Retrofit the
 * caller already holds.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.ITabMessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_CreateTabMessageServiceFactory
    implements Factory<ITabMessageService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateTabMessageServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ITabMessageService get() {
    // Each get() pulls a fresh Retrofit from the provider and calls the module again; a null
    // service throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createTabMessageService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITabMessageService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateTabMessageServiceFactory(module, retrofitProvider);
  }

  public static ITabMessageService proxyCreateTabMessageService(
      AppModule instance, Retrofit retrofit) {
    return instance.createTabMessageService(retrofit);
  }
}
