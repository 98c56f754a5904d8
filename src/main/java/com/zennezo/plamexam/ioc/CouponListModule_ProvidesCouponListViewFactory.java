/*
 * Factory for the CouponListView binding: get asks CouponListModule for its view each time and
 * throws instead of handing out null. The static create method wraps a module in a new factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CouponListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListModule_ProvidesCouponListViewFactory
    implements Factory<CouponListContract.CouponListView> {
  private final CouponListModule module;

  public CouponListModule_ProvidesCouponListViewFactory(CouponListModule module) {
    this.module = module;
  }

  @Override
  public CouponListContract.CouponListView get() {
    return Preconditions.checkNotNull(
        module.ProvidesCouponListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponListContract.CouponListView> create(CouponListModule module) {
    return new CouponListModule_ProvidesCouponListViewFactory(module);
  }
}
