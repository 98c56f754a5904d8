/*
 * Supplies IhomeView by forwarding each get() to HomeModule.providesHomeDepartView on the module
 * held by this factory. create() is the static way to build the factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvidesHomeDepartViewFactory implements Factory<HomeDepartEvaluteContract.IhomeView> {
  private final HomeModule module;

  public HomeModule_ProvidesHomeDepartViewFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Keeps no cached value, and a null view throws NullPointerException with the message below.
   */
  @Override
  public HomeDepartEvaluteContract.IhomeView get() {
    return Preconditions.checkNotNull(
        module.providesHomeDepartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeDepartEvaluteContract.IhomeView> create(HomeModule module) {
    return new HomeModule_ProvidesHomeDepartViewFactory(module);
  }
}
