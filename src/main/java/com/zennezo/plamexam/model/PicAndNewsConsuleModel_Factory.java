/*
 * Dagger factory holding one IPicAndNewsService provider; each get() builds a new
 * PicAndNewsConsuleModel from the provider's current value, and create is the static way to obtain
 * the factory.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IPicAndNewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicAndNewsConsuleModel_Factory implements Factory<PicAndNewsConsuleModel> {
  private final Provider<IPicAndNewsService> serviceProvider;

  public PicAndNewsConsuleModel_Factory(Provider<IPicAndNewsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PicAndNewsConsuleModel get() {
    // The service is resolved here on each call; the model's constructor marks it @NonNull.
    return new PicAndNewsConsuleModel(serviceProvider.get());
  }

  public static Factory<PicAndNewsConsuleModel> create(
      Provider<IPicAndNewsService> serviceProvider) {
    return new PicAndNewsConsuleModel_Factory(serviceProvider);
  }
}
