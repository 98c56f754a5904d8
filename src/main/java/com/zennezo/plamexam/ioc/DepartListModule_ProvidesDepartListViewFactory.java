/*
 * Factory that reads the IDepartListView, an interface from DepartJoinContract, from a
 * DepartListModule each time Dagger calls get().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DepartJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartListModule_ProvidesDepartListViewFactory implements Factory<DepartJoinContract.IDepartListView> {
  private final DepartListModule module;

  public DepartListModule_ProvidesDepartListViewFactory(DepartListModule module) {
    this.module = module;
  }

  @Override
  public DepartJoinContract.IDepartListView get() {
    // A null return from the module is refused here with a NullPointerException rather than being
    // passed on to a consumer.
    return Preconditions.checkNotNull(module.providesDepartListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepartJoinContract.IDepartListView> create(DepartListModule module) {
    return new DepartListModule_ProvidesDepartListViewFactory(module);
  }
};
