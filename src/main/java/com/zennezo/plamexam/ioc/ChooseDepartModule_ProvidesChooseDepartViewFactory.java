/*
 * Supplies the IChooseDepartView to Dagger by calling providesChooseDepartView on the
 * ChooseDepartModule held by the factory. create() wraps a module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DepartJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseDepartModule_ProvidesChooseDepartViewFactory
    implements Factory<DepartJoinContract.IChooseDepartView> {
  private final ChooseDepartModule module;

  public ChooseDepartModule_ProvidesChooseDepartViewFactory(ChooseDepartModule module) {
    this.module = module;
  }

  @Override
  public DepartJoinContract.IChooseDepartView get() {
    // The module is called again on each get(); a null view throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.providesChooseDepartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepartJoinContract.IChooseDepartView> create(ChooseDepartModule module) {
    return new ChooseDepartModule_ProvidesChooseDepartViewFactory(module);
  }
}
