/*
 * Provider of IReportListView backed by ReportListModule.provideListView on the module given to
 * create or the constructor. Two paths reach the view. Get wraps the call in a null check and
 * throws a NullPointerException with the fixed message if the view is null. ProxyProvideListView
 * calls the method on any module passed in, with no check, so a null view comes back as null.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportListModule_ProvideListViewFactory implements Factory<ReportContract.IReportListView> {
  private final ReportListModule module;

  public ReportListModule_ProvideListViewFactory(ReportListModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IReportListView get() {
    return Preconditions.checkNotNull(
        module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IReportListView> create(ReportListModule module) {
    return new ReportListModule_ProvideListViewFactory(module);
  }

  /** Proxies {@link ReportListModule#provideListView()}. */
  public static ReportContract.IReportListView proxyProvideListView(ReportListModule instance) {
    return instance.provideListView();
  }
}
