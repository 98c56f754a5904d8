/*
 * Supplies the ItargetPhysicalGoodsView from a TargetPhysicalGoodsModule to the graph and calls
 * providesTargetgoodsView again on each get.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TargetPhysicalGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TargetPhysicalGoodsModule_ProvidesTargetgoodsViewFactory implements Factory<TargetPhysicalGoodsContract.ItargetPhysicalGoodsView> {
  /**
   * The module whose method supplies each value; it stays the same for the factory's lifetime.
   */
  private final TargetPhysicalGoodsModule module;

  public TargetPhysicalGoodsModule_ProvidesTargetgoodsViewFactory(TargetPhysicalGoodsModule module) {
    this.module = module;
  }

  @Override
  public TargetPhysicalGoodsContract.ItargetPhysicalGoodsView get() {
    // Throws a NullPointerException with this message when the module returns null, so dependents
    // never get a null view.
    return Preconditions.checkNotNull(
        module.providesTargetgoodsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TargetPhysicalGoodsContract.ItargetPhysicalGoodsView> create(TargetPhysicalGoodsModule module) {
    return new TargetPhysicalGoodsModule_ProvidesTargetgoodsViewFactory(module);
  }
}
