/*
 * Provider-backed factory for CouponModel: get() takes an ICouponService from the provider and
 * passes it to the model's constructor.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.ICouponService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  /**
   * Read on every get() call; the factory stores no service of its own.
   */
  private final Provider<ICouponService> iCouponServiceProvider;

  public CouponModel_Factory(Provider<ICouponService> iCouponServiceProvider) {
    this.iCouponServiceProvider = iCouponServiceProvider;
  }

  @Override
  public CouponModel get() {
    // Each call returns a new CouponModel built around whatever service the provider hands back.
    return new CouponModel(iCouponServiceProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor.
   */
  public static Factory<CouponModel> create(Provider<ICouponService> iCouponServiceProvider) {
    return new CouponModel_Factory(iCouponServiceProvider);
  }
}
