/*
 * Supplies the IPayServiceOrder produced by the module's createYunorderService from a Retrofit
 * taken out of the injected provider. create() pairs the module with that provider. The static
 * proxy calls the module directly with a caller-held Retrofit and skips the null check.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.service.IPayServiceOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_CreateYunorderServiceFactory
    implements Factory<IPayServiceOrder> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_CreateYunorderServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPayServiceOrder get() {
    // The Retrofit is fetched on each get(); a null order service throws NullPointerException with
    // this message instead of being returned.
    return Preconditions.checkNotNull(
        module.createYunorderService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPayServiceOrder> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_CreateYunorderServiceFactory(module, retrofitProvider);
  }

  public static IPayServiceOrder proxyCreateYunorderService(
      AppModule instance, Retrofit retrofit) {
    return instance.createYunorderService(retrofit);
  }
}
