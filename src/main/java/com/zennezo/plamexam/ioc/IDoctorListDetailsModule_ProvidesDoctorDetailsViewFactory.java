/*
 * Supplies IDoctorListDetailsView by calling providesDoctorDetailsView on the
 * IDoctorListDetailsModule it wraps. create() is the static constructor used to build the factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IDoctorListDetailsModule_ProvidesDoctorDetailsViewFactory implements Factory<DoctorContract.IDoctorListDetailsView> {
  private final IDoctorListDetailsModule module;

  public IDoctorListDetailsModule_ProvidesDoctorDetailsViewFactory(IDoctorListDetailsModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, and a null view throws NullPointerException with the
   * message below rather than being injected.
   */
  @Override
  public DoctorContract.IDoctorListDetailsView get() {
    return Preconditions.checkNotNull(
        module.providesDoctorDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorContract.IDoctorListDetailsView> create(
      IDoctorListDetailsModule module) {
    return new IDoctorListDetailsModule_ProvidesDoctorDetailsViewFactory(module);
  }
}
