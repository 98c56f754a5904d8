/*
 * Dagger Factory for IOneMoneyMoreView that passes each get() on to
 * OneMoneyMoreModule.providesView().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneMoneyMoreModule_ProvidesViewFactory
    implements Factory<ReportContract.IOneMoneyMoreView> {
  private final OneMoneyMoreModule module;

  public OneMoneyMoreModule_ProvidesViewFactory(OneMoneyMoreModule module) {
    this.module = module;
  }

  /**
   * A null view from the module raises NullPointerException with the message below.
   */
  @Override
  public ReportContract.IOneMoneyMoreView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static method that does the same as the constructor.
   */
  public static Factory<ReportContract.IOneMoneyMoreView> create(OneMoneyMoreModule module) {
    return new OneMoneyMoreModule_ProvidesViewFactory(module);
  }
}
