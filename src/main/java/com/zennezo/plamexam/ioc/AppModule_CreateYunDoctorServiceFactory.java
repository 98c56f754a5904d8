/*
 * Supplies an IYunDoctorService to Dagger by passing a Retrofit from the injected provider to the
 * module's createYunDoctorService. create() wraps the module and provider in a factory. The static
 * proxy skips the provider and the null check, calling the module with a Retrofit the caller
 * already holds.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IYunDoctorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_CreateYunDoctorServiceFactory
    implements Factory<IYunDoctorService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateYunDoctorServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IYunDoctorService get() {
    // Each call fetches a Retrofit from the provider and invokes the module anew; a null service
    // raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createYunDoctorService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IYunDoctorService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateYunDoctorServiceFactory(module, retrofitProvider);
  }

  public static IYunDoctorService proxyCreateYunDoctorService(
      AppModule instance, Retrofit retrofit) {
    return instance.createYunDoctorService(retrofit);
  }
}
