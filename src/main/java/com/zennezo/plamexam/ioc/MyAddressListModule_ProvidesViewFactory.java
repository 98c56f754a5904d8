/*
 * Dagger Factory for MyAddressListView that calls MyAddressListModule.providesView() on each get()
 * and caches nothing.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.MyAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAddressListModule_ProvidesViewFactory
    implements Factory<MyAddressContract.MyAddressListView> {
  private final MyAddressListModule module;

  public MyAddressListModule_ProvidesViewFactory(MyAddressListModule module) {
    this.module = module;
  }

  @Override
  public MyAddressContract.MyAddressListView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor.
   */
  public static Factory<MyAddressContract.MyAddressListView> create(
      MyAddressListModule module) {
    return new MyAddressListModule_ProvidesViewFactory(module);
  }
}
