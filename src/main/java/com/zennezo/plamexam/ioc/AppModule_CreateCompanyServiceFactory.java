/*
 * Supplies ICompanyService to Dagger by handing AppModule.createCompanyService a Retrofit taken
 * from the injected provider. Components get an instance through create.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.ICompanyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ICompanyService. It caches nothing, so each get() asks the provider for a Retrofit and the
 * module for a new service.
 */
public final class AppModule_CreateCompanyServiceFactory
    implements Factory<ICompanyService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateCompanyServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICompanyService get() {
    // The provider is asked first and the module second. If the module yields null, checkNotNull
    // throws a NullPointerException with this message, so the fault shows at injection time.
    return Preconditions.checkNotNull(
        module.createCompanyService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICompanyService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateCompanyServiceFactory(module, retrofitProvider);
  }

  /**
   * Bypasses the provider: the caller passes the Retrofit and the module is called directly.
   */
  public static ICompanyService proxyCreateCompanyService(
      AppModule instance, Retrofit retrofit) {
    return instance.createCompanyService(retrofit);
  }
}
