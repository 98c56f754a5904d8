/*
 * Exposes AppModule's createReviewAdviceService to the injection graph as a Factory. On get(), a
 * Retrofit from the provider goes to the module, and the returned service must be non-null. create
 * makes the factory, and the proxy method lets code holding its own Retrofit call the module
 * method without going through the provider.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.ReviewAdviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ReviewAdviceService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateReviewAdviceServiceFactory
    implements Factory<ReviewAdviceService> {
  private final AppModule module;

  /**
   * Read again on each get(), so the Retrofit is fetched at call time and not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateReviewAdviceServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewAdviceService get() {
    // A null service from the module stops here with NullPointerException rather than reaching the
    // injected field.
    return Preconditions.checkNotNull(
        module.createReviewAdviceService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewAdviceService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateReviewAdviceServiceFactory(module, retrofitProvider);
  }

  /**
   * The module's result passes straight back, with no null check here.
   */
  public static ReviewAdviceService proxyCreateReviewAdviceService(
      AppModule instance, Retrofit retrofit) {
    return instance.createReviewAdviceService(retrofit);
  }
}
