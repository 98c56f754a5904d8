/*
 * Dagger Factory for IModifyNameView that passes each get() on to ModifyNameModule.providesView().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyNameModule_ProvidesViewFactory
    implements Factory<UserInfoContract.IModifyNameView> {
  private final ModifyNameModule module;

  public ModifyNameModule_ProvidesViewFactory(ModifyNameModule module) {
    this.module = module;
  }

  /**
   * Fails with NullPointerException rather than injecting null when the module was built with a
   * null view.
   */
  @Override
  public UserInfoContract.IModifyNameView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.IModifyNameView> create(ModifyNameModule module) {
    return new ModifyNameModule_ProvidesViewFactory(module);
  }
}
