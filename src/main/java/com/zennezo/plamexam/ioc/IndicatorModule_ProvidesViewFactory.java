/*
 * Supplies ReportContract.IndicatorView by forwarding each get() to IndicatorModule.ProvidesView.
 * create() builds the factory around a module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndicatorModule_ProvidesViewFactory implements Factory<ReportContract.IndicatorView> {
  private final IndicatorModule module;

  public IndicatorModule_ProvidesViewFactory(IndicatorModule module) {
    this.module = module;
  }

  /**
   * There is no caching, and a null view throws NullPointerException with the message below.
   */
  @Override
  public ReportContract.IndicatorView get() {
    return Preconditions.checkNotNull(
        module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IndicatorView> create(IndicatorModule module) {
    return new IndicatorModule_ProvidesViewFactory(module);
  }
}
