/*
 * Supplies the ICollectView to Dagger by calling the module's providesCollectView on each get().
 * create() wraps a module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectModule_ProvidesCollectViewFactory
    implements Factory<CollectContract.ICollectView> {
  private final CollectModule module;

  public CollectModule_ProvidesCollectViewFactory(CollectModule module) {
    this.module = module;
  }

  @Override
  public CollectContract.ICollectView get() {
    // A null view stored in the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.providesCollectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectContract.ICollectView> create(CollectModule module) {
    return new CollectModule_ProvidesCollectViewFactory(module);
  }
}
