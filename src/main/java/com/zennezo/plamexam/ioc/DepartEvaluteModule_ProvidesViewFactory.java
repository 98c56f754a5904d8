/*
 * Factory that lets Dagger obtain the evaluation view from a DepartEvaluteModule on demand,
 * through get() or the static create helper.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartEvaluteModule_ProvidesViewFactory implements Factory<HomeDepartEvaluteContract.IdepartEvaluateView> {
  private final DepartEvaluteModule module;

  public DepartEvaluteModule_ProvidesViewFactory(DepartEvaluteModule module) {
    this.module = module;
  }

  @Override
  public HomeDepartEvaluteContract.IdepartEvaluateView get() {
    // Each call asks the module again, and a null view becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeDepartEvaluteContract.IdepartEvaluateView> create(DepartEvaluteModule module) {
    return new DepartEvaluteModule_ProvidesViewFactory(module);
  }
};
