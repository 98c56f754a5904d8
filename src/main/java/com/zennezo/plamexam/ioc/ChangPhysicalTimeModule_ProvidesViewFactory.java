/*
 * Supplies the change-physical-time view to Dagger by calling the module's ProvidesView on each
 * get(). create() is the entry point that wraps a module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SpecialOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangPhysicalTimeModule_ProvidesViewFactory
    implements Factory<SpecialOrderContract.IChangPhysicalTimeView> {
  private final ChangPhysicalTimeModule module;

  public ChangPhysicalTimeModule_ProvidesViewFactory(ChangPhysicalTimeModule module) {
    this.module = module;
  }

  @Override
  public SpecialOrderContract.IChangPhysicalTimeView get() {
    // Passes the module's stored view through; if the module was built with a null view, this
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialOrderContract.IChangPhysicalTimeView> create(
      ChangPhysicalTimeModule module) {
    return new ChangPhysicalTimeModule_ProvidesViewFactory(module);
  }
}
