/*
 * Builds the Retrofit bound through createYUNRetrofit by passing it an OkHttpClient from the
 * injected provider. The client is looked up on each get() call, not when the factory is created.
 * The static proxy calls the module with a caller-held client and skips the null check.
 */
package com.zennezo.plamexam.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_CreateYUNRetrofitFactory
    implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public AppModule_CreateYUNRetrofitFactory(
      AppModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Rejects a null Retrofit with NullPointerException carrying this message, so consumers never
    // receive null.
    return Preconditions.checkNotNull(
        module.createYUNRetrofit(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      AppModule module, Provider<OkHttpClient> httpClientProvider) {
    return new AppModule_CreateYUNRetrofitFactory(module, httpClientProvider);
  }

  public static Retrofit proxyCreateYUNRetrofit(
      AppModule instance, OkHttpClient httpClient) {
    return instance.createYUNRetrofit(httpClient);
  }
}
