/*
 * Factory that produces the IExReportListView by delegating to ExReportListModule.ProvidesView on
 * each get().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExReportListModule_ProvidesViewFactory implements Factory<ReportContract.IExReportListView> {
  private final ExReportListModule module;

  public ExReportListModule_ProvidesViewFactory(ExReportListModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IExReportListView get() {
    // Every get() re-reads the module, and a null view triggers NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IExReportListView> create(ExReportListModule module) {
    return new ExReportListModule_ProvidesViewFactory(module);
  }
};
