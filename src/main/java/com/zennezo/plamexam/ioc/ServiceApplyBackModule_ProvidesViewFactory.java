/*
 * Provider of IApplyBackView that calls providesView on the ServiceApplyBackModule it was built
 * with each time get runs. Create makes a new factory per module. Get throws a
 * NullPointerException with the fixed message when the view is null.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceApplyBackModule_ProvidesViewFactory implements Factory<DoctorContract.IApplyBackView> {
  private final ServiceApplyBackModule module;

  public ServiceApplyBackModule_ProvidesViewFactory(ServiceApplyBackModule module) {
    this.module = module;
  }

  @Override
  public DoctorContract.IApplyBackView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorContract.IApplyBackView> create(ServiceApplyBackModule module) {
    return new ServiceApplyBackModule_ProvidesViewFactory(module);
  }
}
