/*
 * Provider of IReportGetRecordView that calls providesView on the ReportGetRecordModule it was
 * built with each time get runs. Callers obtain it through create rather than caching the view
 * themselves. If the module holds a null view, get throws a NullPointerException with the fixed
 * message instead of injecting null.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportGetRecordModule_ProvidesViewFactory implements Factory<ReportContract.IReportGetRecordView> {
  private final ReportGetRecordModule module;

  public ReportGetRecordModule_ProvidesViewFactory(ReportGetRecordModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IReportGetRecordView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IReportGetRecordView> create(ReportGetRecordModule module) {
    return new ReportGetRecordModule_ProvidesViewFactory(module);
  }
}
