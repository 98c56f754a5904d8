/*
 * Supplies an IYunReportService to Dagger by passing a Retrofit from the injected provider to the
 * module's createYunReportService. create() binds the module and provider into a factory. The
 * static proxy skips the provider and the null check, calling the module with a Retrofit the
 * caller already holds.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IYunReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_CreateYunReportServiceFactory
    implements Factory<IYunReportService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateYunReportServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IYunReportService get() {
    // Every get() pulls a Retrofit from the provider and calls the module again; a null service
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createYunReportService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IYunReportService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateYunReportServiceFactory(module, retrofitProvider);
  }

  public static IYunReportService proxyCreateYunReportService(
      AppModule instance, Retrofit retrofit) {
    return instance.createYunReportService(retrofit);
  }
}
