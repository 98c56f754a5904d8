/*
 * Supplies DepartJoinContract.IFastAskDoctorView by calling providesFastAskDoctorView on the
 * FastAskDoctorModule instance it holds. create() is the static entry that builds this factory
 * around that module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DepartJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastAskDoctorModule_ProvidesFastAskDoctorViewFactory implements Factory<DepartJoinContract.IFastAskDoctorView> {
  private final FastAskDoctorModule module;

  public FastAskDoctorModule_ProvidesFastAskDoctorViewFactory(FastAskDoctorModule module) {
    this.module = module;
  }

  /**
   * Each call delegates anew with no stored result, and a null return throws NullPointerException
   * carrying the message below.
   */
  @Override
  public DepartJoinContract.IFastAskDoctorView get() {
    return Preconditions.checkNotNull(
        module.providesFastAskDoctorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepartJoinContract.IFastAskDoctorView> create(FastAskDoctorModule module) {
    return new FastAskDoctorModule_ProvidesFastAskDoctorViewFactory(module);
  }
}
