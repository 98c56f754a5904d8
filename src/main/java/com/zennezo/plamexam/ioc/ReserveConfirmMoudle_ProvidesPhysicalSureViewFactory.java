/*
 * Provider of PhysicalSureView that calls ProvidesPhysicalSureView on the ReserveConfirmMoudle it
 * holds each time get runs. Create builds a new factory around a module. A null view from the
 * module ends in a NullPointerException with the fixed message, not a null injection.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReserveConfirmMoudle_ProvidesPhysicalSureViewFactory implements Factory<PhysicalContract.PhysicalSureView> {
  private final ReserveConfirmMoudle module;

  public ReserveConfirmMoudle_ProvidesPhysicalSureViewFactory(ReserveConfirmMoudle module) {
    this.module = module;
  }

  @Override
  public PhysicalContract.PhysicalSureView get() {
    return Preconditions.checkNotNull(
        module.ProvidesPhysicalSureView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhysicalContract.PhysicalSureView> create(ReserveConfirmMoudle module) {
    return new ReserveConfirmMoudle_ProvidesPhysicalSureViewFactory(module);
  }
}
