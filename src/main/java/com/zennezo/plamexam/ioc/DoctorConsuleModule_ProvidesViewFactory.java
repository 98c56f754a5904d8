/*
 * Factory that produces the IDoctorConsuleView by delegating to DoctorConsuleModule.ProvidesView
 * on each get().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorConsuleModule_ProvidesViewFactory implements Factory<TabMessageContract.IDoctorConsuleView> {
  private final DoctorConsuleModule module;

  public DoctorConsuleModule_ProvidesViewFactory(DoctorConsuleModule module) {
    this.module = module;
  }

  @Override
  public TabMessageContract.IDoctorConsuleView get() {
    // A module built with a null view makes every get() throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static Factory<TabMessageContract.IDoctorConsuleView> create(DoctorConsuleModule module) {
    return new DoctorConsuleModule_ProvidesViewFactory(module);
  }
};
