/*
 * Dagger Factory for the other-ways report view; each get asks
 * ReportGetOtherWayModule.providesView again, and create builds the factory from a module
 * instance.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportGetOtherWayModule_ProvidesViewFactory
    implements Factory<ReportContract.IReportGetOtherWaysView> {
  private final ReportGetOtherWayModule module;

  public ReportGetOtherWayModule_ProvidesViewFactory(ReportGetOtherWayModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IReportGetOtherWaysView get() {
    // A null view stored in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IReportGetOtherWaysView> create(
      ReportGetOtherWayModule module) {
    return new ReportGetOtherWayModule_ProvidesViewFactory(module);
  }
}
