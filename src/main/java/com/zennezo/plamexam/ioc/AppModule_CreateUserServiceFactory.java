/*
 * Supplies an IUserService to Dagger by passing a Retrofit from the injected provider to the
 * module's createUserService. create() pairs the module with that provider. The static proxy calls
 * the module directly with a caller-held Retrofit and applies no null check.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_CreateUserServiceFactory
    implements Factory<IUserService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateUserServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUserService get() {
    // Every get() asks the provider for a Retrofit and rebuilds through the module; a null result
    // throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.createUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateUserServiceFactory(module, retrofitProvider);
  }

  public static IUserService proxyCreateUserService(
      AppModule instance, Retrofit retrofit) {
    return instance.createUserService(retrofit);
  }
}
