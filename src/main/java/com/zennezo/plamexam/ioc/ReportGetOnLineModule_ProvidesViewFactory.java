/*
 * Dagger Factory that fetches the online report-get view from ReportGetOnLineModule.providesView
 * on each get; create is the static way to build it.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportGetOnLineModule_ProvidesViewFactory
    implements Factory<ReportContract.IReportGetOnLineView> {
  private final ReportGetOnLineModule module;

  public ReportGetOnLineModule_ProvidesViewFactory(ReportGetOnLineModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IReportGetOnLineView get() {
    // Throws NullPointerException with this message if the module's view is null, since the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IReportGetOnLineView> create(
      ReportGetOnLineModule module) {
    return new ReportGetOnLineModule_ProvidesViewFactory(module);
  }
}
