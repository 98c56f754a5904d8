/*
 * Makes IExamSingleService injectable. get() pulls a Retrofit from the provider and passes it to
 * AppModule.createExamSingleService, while create packages the module and provider for a component
 * to hold.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IExamSingleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IExamSingleService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateExamSingleServiceFactory
    implements Factory<IExamSingleService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateExamSingleServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IExamSingleService get() {
    // The provider is consulted on each get(), and a null from the module is turned into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createExamSingleService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IExamSingleService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateExamSingleServiceFactory(module, retrofitProvider);
  }

  public static IExamSingleService proxyCreateExamSingleService(
      AppModule instance, Retrofit retrofit) {
    // Direct call with a caller-supplied Retrofit, with no null check.
    return instance.createExamSingleService(retrofit);
  }
}
