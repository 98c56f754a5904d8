/*
 * Dagger factory that holds one IPhysicalGoodsConsuleService provider and, on each get(), builds a
 * new PhysicalGoodsConsuleModel from that provider's current value; create is the static way to
 * obtain it.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IPhysicalGoodsConsuleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalGoodsConsuleModel_Factory implements Factory<PhysicalGoodsConsuleModel> {
  private final Provider<IPhysicalGoodsConsuleService> physicalGoodsServiceProvider;

  public PhysicalGoodsConsuleModel_Factory(
      Provider<IPhysicalGoodsConsuleService> physicalGoodsServiceProvider) {
    this.physicalGoodsServiceProvider = physicalGoodsServiceProvider;
  }

  @Override
  public PhysicalGoodsConsuleModel get() {
    // The service is taken from the provider at this moment, not when the factory is built, and a
    // new model is returned per call.
    return new PhysicalGoodsConsuleModel(physicalGoodsServiceProvider.get());
  }

  public static Factory<PhysicalGoodsConsuleModel> create(
      Provider<IPhysicalGoodsConsuleService> physicalGoodsServiceProvider) {
    return new PhysicalGoodsConsuleModel_Factory(physicalGoodsServiceProvider);
  }
}
