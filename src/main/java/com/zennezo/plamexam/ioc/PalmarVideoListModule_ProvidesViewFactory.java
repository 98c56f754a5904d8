/*
 * Dagger Factory for IPalmarVideoListView that passes every get() on to
 * PalmarVideoListModule.providesView().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PalmarVideoListModule_ProvidesViewFactory
    implements Factory<PalmarVideoAndNewsListContract.IPalmarVideoListView> {
  private final PalmarVideoListModule module;

  public PalmarVideoListModule_ProvidesViewFactory(PalmarVideoListModule module) {
    this.module = module;
  }

  /**
   * A null view becomes a NullPointerException here rather than being injected.
   */
  @Override
  public PalmarVideoAndNewsListContract.IPalmarVideoListView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the module is not called until get() runs.
   */
  public static Factory<PalmarVideoAndNewsListContract.IPalmarVideoListView> create(
      PalmarVideoListModule module) {
    return new PalmarVideoListModule_ProvidesViewFactory(module);
  }
}
