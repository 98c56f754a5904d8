/*
 * Supplies the IClassificationNewsView to Dagger by calling the module's providesView. The factory
 * holds only the module, and create() constructs it from one.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassificationDetailsModule_ProvidesViewFactory
    implements Factory<PalmarVideoAndNewsListContract.IClassificationNewsView> {
  private final ClassificationDetailsModule module;

  public ClassificationDetailsModule_ProvidesViewFactory(ClassificationDetailsModule module) {
    this.module = module;
  }

  @Override
  public PalmarVideoAndNewsListContract.IClassificationNewsView get() {
    // Passes the module's stored view through; a view left null at module construction throws
    // NullPointerException here with the message shown.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PalmarVideoAndNewsListContract.IClassificationNewsView> create(
      ClassificationDetailsModule module) {
    return new ClassificationDetailsModule_ProvidesViewFactory(module);
  }
}
