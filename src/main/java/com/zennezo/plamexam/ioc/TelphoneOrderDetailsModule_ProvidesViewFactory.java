/*
 * Exposes TelphoneOrderDetailsModule's view through the Factory interface and calls providesView
 * again on each get.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.H5OrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelphoneOrderDetailsModule_ProvidesViewFactory implements Factory<H5OrderDetailsContract.ITelphoneOrderDetailsView> {
  private final TelphoneOrderDetailsModule module;

  public TelphoneOrderDetailsModule_ProvidesViewFactory(TelphoneOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public H5OrderDetailsContract.ITelphoneOrderDetailsView get() {
    // Rejects a null return with a NullPointerException carrying this message, so dependents never
    // receive null.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<H5OrderDetailsContract.ITelphoneOrderDetailsView> create(TelphoneOrderDetailsModule module) {
    return new TelphoneOrderDetailsModule_ProvidesViewFactory(module);
  }
}
