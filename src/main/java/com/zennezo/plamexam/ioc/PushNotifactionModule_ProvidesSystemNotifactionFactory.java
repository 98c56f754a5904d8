/*
 * Wraps PushNotifactionModule as a Dagger Factory: get delegates to providesSystemNotifaction and
 * enforces non-null, while the static helpers let callers build the factory or call the provider
 * directly.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotifactionModule_ProvidesSystemNotifactionFactory
    implements Factory<TabMessageContract.ISystemNotifactionView> {
  private final PushNotifactionModule module;

  public PushNotifactionModule_ProvidesSystemNotifactionFactory(PushNotifactionModule module) {
    this.module = module;
  }

  @Override
  public TabMessageContract.ISystemNotifactionView get() {
    // A null view fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.providesSystemNotifaction(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabMessageContract.ISystemNotifactionView> create(
      PushNotifactionModule module) {
    return new PushNotifactionModule_ProvidesSystemNotifactionFactory(module);
  }

  /**
   * Unlike get, this skips the null check and returns whatever the module holds, including null.
   */
  public static TabMessageContract.ISystemNotifactionView proxyProvidesSystemNotifaction(
      PushNotifactionModule instance) {
    return instance.providesSystemNotifaction();
  }
}
