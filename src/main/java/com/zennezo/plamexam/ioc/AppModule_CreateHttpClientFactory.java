/*
 * Provides an OkHttpClient to Dagger from AppModule.createHttpClient. It needs only the module,
 * with no Retrofit provider.
 */
package com.zennezo.plamexam.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_CreateHttpClientFactory
    implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_CreateHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the module again. A null client throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.createHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {
    return new AppModule_CreateHttpClientFactory(module);
  }

  public static OkHttpClient proxyCreateHttpClient(AppModule instance) {
    return instance.createHttpClient();
  }
}
