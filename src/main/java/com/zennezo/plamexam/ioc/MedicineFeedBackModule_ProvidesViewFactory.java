/*
 * Dagger Factory for IMedicineFeedBackView that passes every get() on to
 * MedicineFeedBackModule.providesView().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicineFeedBackModule_ProvidesViewFactory
    implements Factory<DoctorContract.IMedicineFeedBackView> {
  private final MedicineFeedBackModule module;

  public MedicineFeedBackModule_ProvidesViewFactory(MedicineFeedBackModule module) {
    this.module = module;
  }

  /**
   * A null from the module raises NullPointerException here instead of reaching the activity.
   */
  @Override
  public DoctorContract.IMedicineFeedBackView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<DoctorContract.IMedicineFeedBackView> create(
      MedicineFeedBackModule module) {
    return new MedicineFeedBackModule_ProvidesViewFactory(module);
  }
}
