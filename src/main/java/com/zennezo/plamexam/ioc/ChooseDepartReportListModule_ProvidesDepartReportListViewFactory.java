/*
 * Supplies the IDepartReportListView to Dagger by delegating to the module's
 * providesDepartReportListView. The factory keeps only the module, and create() builds one from
 * it.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseDepartReportListModule_ProvidesDepartReportListViewFactory
    implements Factory<ReportContract.IDepartReportListView> {
  private final ChooseDepartReportListModule module;

  public ChooseDepartReportListModule_ProvidesDepartReportListViewFactory(
      ChooseDepartReportListModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IDepartReportListView get() {
    // Returns the view stored in the module; if the module was constructed with null, this throws
    // NullPointerException with the message below rather than injecting null.
    return Preconditions.checkNotNull(
        module.providesDepartReportListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IDepartReportListView> create(
      ChooseDepartReportListModule module) {
    return new ChooseDepartReportListModule_ProvidesDepartReportListViewFactory(module);
  }
}
