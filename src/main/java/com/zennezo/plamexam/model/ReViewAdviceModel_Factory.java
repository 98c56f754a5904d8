/*
 * Dagger Factory that builds ReViewAdviceModel instances, fetching the ReviewAdviceService from
 * its provider each time a model is needed.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.ReviewAdviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReViewAdviceModel_Factory implements Factory<ReViewAdviceModel> {
  private final Provider<ReviewAdviceService> reviewAdviceServiceProvider;

  public ReViewAdviceModel_Factory(Provider<ReviewAdviceService> reviewAdviceServiceProvider) {
    this.reviewAdviceServiceProvider = reviewAdviceServiceProvider;
  }

  @Override
  public ReViewAdviceModel get() {
    // Each get() makes a new model, and whether the service is shared between models depends on
    // the provider.
    return new ReViewAdviceModel(reviewAdviceServiceProvider.get());
  }

  public static Factory<ReViewAdviceModel> create(
      Provider<ReviewAdviceService> reviewAdviceServiceProvider) {
    return new ReViewAdviceModel_Factory(reviewAdviceServiceProvider);
  }
}
