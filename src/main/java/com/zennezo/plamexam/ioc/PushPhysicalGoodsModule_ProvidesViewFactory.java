/*
 * Dagger Factory that obtains the physical-goods view from PushPhysicalGoodsModule.ProvidesView on
 * each get; create is the static way to build it for a component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushPhysicalGoodsModule_ProvidesViewFactory
    implements Factory<PhysicalGoodsContract.IPushPhysicalGoodsView> {
  private final PushPhysicalGoodsModule module;

  public PushPhysicalGoodsModule_ProvidesViewFactory(PushPhysicalGoodsModule module) {
    this.module = module;
  }

  @Override
  public PhysicalGoodsContract.IPushPhysicalGoodsView get() {
    // A null view stored in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhysicalGoodsContract.IPushPhysicalGoodsView> create(
      PushPhysicalGoodsModule module) {
    return new PushPhysicalGoodsModule_ProvidesViewFactory(module);
  }
}
