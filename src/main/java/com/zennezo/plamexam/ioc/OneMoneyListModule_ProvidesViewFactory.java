/*
 * Dagger Factory for OneOrderListDetailsView that reads the view from OneMoneyListModule on every
 * get().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.OneMoneyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneMoneyListModule_ProvidesViewFactory
    implements Factory<OneMoneyListContract.OneOrderListDetailsView> {
  private final OneMoneyListModule module;

  public OneMoneyListModule_ProvidesViewFactory(OneMoneyListModule module) {
    this.module = module;
  }

  @Override
  public OneMoneyListContract.OneOrderListDetailsView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the module is not called until get() runs.
   */
  public static Factory<OneMoneyListContract.OneOrderListDetailsView> create(
      OneMoneyListModule module) {
    return new OneMoneyListModule_ProvidesViewFactory(module);
  }
}
