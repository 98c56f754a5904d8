/*
 * Provider of IReportConsultView that calls ProvidesReportConsultView on its ReportSortModule each
 * time get runs. Create wraps a module in a new factory. Get throws a NullPointerException with
 * the fixed message when the module holds a null view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportSortModule_ProvidesReportConsultViewFactory implements Factory<ReportContract.IReportConsultView> {
  private final ReportSortModule module;

  public ReportSortModule_ProvidesReportConsultViewFactory(ReportSortModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IReportConsultView get() {
    return Preconditions.checkNotNull(
        module.ProvidesReportConsultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IReportConsultView> create(ReportSortModule module) {
    return new ReportSortModule_ProvidesReportConsultViewFactory(module);
  }
}
