/*
 * Factory that hands out the SaveAddresstView held by an EditAddressModule whenever get() is
 * called.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.MyAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAddressModule_ProvidesViewFactory implements Factory<MyAddressContract.SaveAddresstView> {
  private final EditAddressModule module;

  public EditAddressModule_ProvidesViewFactory(EditAddressModule module) {
    this.module = module;
  }

  @Override
  public MyAddressContract.SaveAddresstView get() {
    // The module is consulted on every call, and a null view throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAddressContract.SaveAddresstView> create(EditAddressModule module) {
    return new EditAddressModule_ProvidesViewFactory(module);
  }
};
