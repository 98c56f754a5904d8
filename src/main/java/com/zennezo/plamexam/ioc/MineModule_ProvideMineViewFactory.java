/*
 * Dagger Factory for IMineView that asks MineModule for the view on each get() and keeps nothing
 * of its own.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory
    implements Factory<MineContract.IMineView> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the message below if the module holds a null view.
   */
  @Override
  public MineContract.IMineView get() {
    return Preconditions.checkNotNull(
        module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.IMineView> create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }
}
