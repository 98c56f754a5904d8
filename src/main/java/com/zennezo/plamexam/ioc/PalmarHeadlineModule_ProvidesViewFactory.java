/*
 * Dagger Factory for IPalmarHeadlineView that asks PalmarHeadlineModule for the view on every
 * get() without caching it.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PalmarHeadlineModule_ProvidesViewFactory
    implements Factory<PalmarVideoAndNewsListContract.IPalmarHeadlineView> {
  private final PalmarHeadlineModule module;

  public PalmarHeadlineModule_ProvidesViewFactory(PalmarHeadlineModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  @Override
  public PalmarVideoAndNewsListContract.IPalmarHeadlineView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static method that does the same as the constructor.
   */
  public static Factory<PalmarVideoAndNewsListContract.IPalmarHeadlineView> create(
      PalmarHeadlineModule module) {
    return new PalmarHeadlineModule_ProvidesViewFactory(module);
  }
}
