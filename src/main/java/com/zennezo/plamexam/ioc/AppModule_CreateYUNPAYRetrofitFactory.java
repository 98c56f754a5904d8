/*
 * Builds the Retrofit bound through createYUNPAYRetrofit by handing it an OkHttpClient from the
 * injected provider. The client provider is resolved only when get() runs, not at construction.
 * The static proxy calls the module with a caller-held client and skips the null check.
 */
package com.zennezo.plamexam.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_CreateYUNPAYRetrofitFactory
    implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public AppModule_CreateYUNPAYRetrofitFactory(
      AppModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A null Retrofit from the module throws NullPointerException here, so consumers of this
    // binding never see null.
    return Preconditions.checkNotNull(
        module.createYUNPAYRetrofit(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      AppModule module, Provider<OkHttpClient> httpClientProvider) {
    return new AppModule_CreateYUNPAYRetrofitFactory(module, httpClientProvider);
  }

  public static Retrofit proxyCreateYUNPAYRetrofit(
      AppModule instance, OkHttpClient httpClient) {
    return instance.createYUNPAYRetrofit(httpClient);
  }
}
