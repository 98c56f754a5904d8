/*
 * Dagger Factory for the report-detail view; get delegates to ReportDetailModule.provideDetailView
 * with a null check, create builds the factory and proxyProvideDetailView calls the provider
 * directly.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailModule_ProvideDetailViewFactory
    implements Factory<ReportContract.IReportDetailView> {
  private final ReportDetailModule module;

  public ReportDetailModule_ProvideDetailViewFactory(ReportDetailModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IReportDetailView get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IReportDetailView> create(ReportDetailModule module) {
    return new ReportDetailModule_ProvideDetailViewFactory(module);
  }

  /**
   * Returns the stored view with no null check, unlike get.
   */
  public static ReportContract.IReportDetailView proxyProvideDetailView(ReportDetailModule instance) {
    return instance.provideDetailView();
  }
}
