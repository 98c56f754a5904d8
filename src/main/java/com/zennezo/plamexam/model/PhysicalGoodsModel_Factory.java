/*
 * Dagger factory holding one PhysicalGoodsService provider; each get() builds a new
 * PhysicalGoodsModel from the provider's current value, and create is the static way to obtain the
 * factory.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.PhysicalGoodsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalGoodsModel_Factory implements Factory<PhysicalGoodsModel> {
  private final Provider<PhysicalGoodsService> physicalGoodsServiceProvider;

  public PhysicalGoodsModel_Factory(
      Provider<PhysicalGoodsService> physicalGoodsServiceProvider) {
    this.physicalGoodsServiceProvider = physicalGoodsServiceProvider;
  }

  @Override
  public PhysicalGoodsModel get() {
    // The service is resolved here on each call, not when the factory is constructed.
    return new PhysicalGoodsModel(physicalGoodsServiceProvider.get());
  }

  public static Factory<PhysicalGoodsModel> create(
      Provider<PhysicalGoodsService> physicalGoodsServiceProvider) {
    return new PhysicalGoodsModel_Factory(physicalGoodsServiceProvider);
  }
}
