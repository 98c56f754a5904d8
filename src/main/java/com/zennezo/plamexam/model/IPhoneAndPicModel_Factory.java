/*
 * Produces IPhoneAndPicModel for Dagger from a Provider of the order service. It asks the provider
 * once per get().
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IPhoneAndPicOrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IPhoneAndPicModel_Factory implements Factory<IPhoneAndPicModel> {
  private final Provider<IPhoneAndPicOrderService> serviceProvider;

  public IPhoneAndPicModel_Factory(Provider<IPhoneAndPicOrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IPhoneAndPicModel get() {
    // A new model is built on every call.
    return new IPhoneAndPicModel(serviceProvider.get());
  }

  public static Factory<IPhoneAndPicModel> create(
      Provider<IPhoneAndPicOrderService> serviceProvider) {
    return new IPhoneAndPicModel_Factory(serviceProvider);
  }
}
