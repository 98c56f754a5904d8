/*
 * Adapts SystemNotifactionModule to the Factory interface so the graph can get its
 * ISystemNotifactionView when it needs it.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemNotifactionModule_ProvidesViewFactory implements Factory<TabMessageContract.ISystemNotifactionView> {
  private final SystemNotifactionModule module;

  public SystemNotifactionModule_ProvidesViewFactory(SystemNotifactionModule module) {
    this.module = module;
  }

  @Override
  public TabMessageContract.ISystemNotifactionView get() {
    // A null from providesView is rejected with a NullPointerException that holds this message.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabMessageContract.ISystemNotifactionView> create(SystemNotifactionModule module) {
    return new SystemNotifactionModule_ProvidesViewFactory(module);
  }
}
