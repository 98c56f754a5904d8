/*
 * Supplies the DoctorContract.IServiceOrderListView to the dependency graph by asking the wrapped
 * ServiceOrderListModule for it on each get call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOrderListModule_ProvidesDepartReportListViewFactory implements Factory<DoctorContract.IServiceOrderListView> {
  private final ServiceOrderListModule module;

  public ServiceOrderListModule_ProvidesDepartReportListViewFactory(ServiceOrderListModule module) {
    this.module = module;
  }

  @Override
  public DoctorContract.IServiceOrderListView get() {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so consumers never receive a null view.
    return Preconditions.checkNotNull(
        module.providesDepartReportListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorContract.IServiceOrderListView> create(ServiceOrderListModule module) {
    return new ServiceOrderListModule_ProvidesDepartReportListViewFactory(module);
  }
}
