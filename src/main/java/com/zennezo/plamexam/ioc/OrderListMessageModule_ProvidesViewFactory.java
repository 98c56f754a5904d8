/*
 * Dagger Factory for IOrderListMessageView that calls OrderListMessageModule.ProvidesView() on
 * every get().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListMessageModule_ProvidesViewFactory
    implements Factory<TabMessageContract.IOrderListMessageView> {
  private final OrderListMessageModule module;

  public OrderListMessageModule_ProvidesViewFactory(OrderListMessageModule module) {
    this.module = module;
  }

  @Override
  public TabMessageContract.IOrderListMessageView get() {
    return Preconditions.checkNotNull(
        module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the module is read only later, in get().
   */
  public static Factory<TabMessageContract.IOrderListMessageView> create(
      OrderListMessageModule module) {
    return new OrderListMessageModule_ProvidesViewFactory(module);
  }
}
