/*
 * Factory exposing the IDepartJoinView from a DepartJoinModule to Dagger; create wraps a module
 * and get reads its view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DepartJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartJoinModule_ProvidesDepartJoinViewFactory implements Factory<DepartJoinContract.IDepartJoinView> {
  private final DepartJoinModule module;

  public DepartJoinModule_ProvidesDepartJoinViewFactory(DepartJoinModule module) {
    this.module = module;
  }

  @Override
  public DepartJoinContract.IDepartJoinView get() {
    // The module is queried on every get(), so no view is cached, and a null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providesDepartJoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepartJoinContract.IDepartJoinView> create(DepartJoinModule module) {
    return new DepartJoinModule_ProvidesDepartJoinViewFactory(module);
  }
};
