/*
 * Supplies IDoctorListView by delegating each get() to IDoctorListModule.providesDoctorView.
 * create() wraps one module instance in the factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IDoctorListModule_ProvidesDoctorViewFactory implements Factory<DoctorContract.IDoctorListView> {
  private final IDoctorListModule module;

  public IDoctorListModule_ProvidesDoctorViewFactory(IDoctorListModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored between calls, and a null view throws NullPointerException carrying the
   * message below.
   */
  @Override
  public DoctorContract.IDoctorListView get() {
    return Preconditions.checkNotNull(
        module.providesDoctorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorContract.IDoctorListView> create(IDoctorListModule module) {
    return new IDoctorListModule_ProvidesDoctorViewFactory(module);
  }
}
