/*
 * Provider of IPayOrderView that calls providesDoctorDetailsView on its
 * ServiceOrderListDetailsModule each time get runs. Create wraps a module in a new factory. If the
 * module holds a null view, get throws a NullPointerException with the fixed message instead of
 * injecting null.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOrderListDetailsModule_ProvidesDoctorDetailsViewFactory implements Factory<DoctorContract.IPayOrderView> {
  private final ServiceOrderListDetailsModule module;

  public ServiceOrderListDetailsModule_ProvidesDoctorDetailsViewFactory(ServiceOrderListDetailsModule module) {
    this.module = module;
  }

  @Override
  public DoctorContract.IPayOrderView get() {
    return Preconditions.checkNotNull(
        module.providesDoctorDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorContract.IPayOrderView> create(ServiceOrderListDetailsModule module) {
    return new ServiceOrderListDetailsModule_ProvidesDoctorDetailsViewFactory(module);
  }
}
