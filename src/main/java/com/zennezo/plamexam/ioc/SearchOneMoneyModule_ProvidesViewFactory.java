/*
 * Provider of ISearchOneMoneyView that calls ProvidesView on its SearchOneMoneyModule each time
 * get runs. Create wraps a module in a new factory. A null view from the module makes get throw a
 * NullPointerException carrying the fixed message.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchOneMoneyModule_ProvidesViewFactory implements Factory<PhysicalGoodsContract.ISearchOneMoneyView> {
  private final SearchOneMoneyModule module;

  public SearchOneMoneyModule_ProvidesViewFactory(SearchOneMoneyModule module) {
    this.module = module;
  }

  @Override
  public PhysicalGoodsContract.ISearchOneMoneyView get() {
    return Preconditions.checkNotNull(
        module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhysicalGoodsContract.ISearchOneMoneyView> create(SearchOneMoneyModule module) {
    return new SearchOneMoneyModule_ProvidesViewFactory(module);
  }
}
