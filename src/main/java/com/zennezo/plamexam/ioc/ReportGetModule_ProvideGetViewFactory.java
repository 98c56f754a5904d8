/*
 * Dagger Factory for the report-get view: get calls ReportGetModule.provideGetView and checks for
 * null, create builds the factory, and proxyProvideGetView calls the provider directly.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportGetModule_ProvideGetViewFactory
    implements Factory<ReportContract.IReportGetView> {
  private final ReportGetModule module;

  public ReportGetModule_ProvideGetViewFactory(ReportGetModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IReportGetView get() {
    // A null view throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideGetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IReportGetView> create(ReportGetModule module) {
    return new ReportGetModule_ProvideGetViewFactory(module);
  }

  /**
   * Bypasses the null check applied in get.
   */
  public static ReportContract.IReportGetView proxyProvideGetView(ReportGetModule instance) {
    return instance.provideGetView();
  }
}
