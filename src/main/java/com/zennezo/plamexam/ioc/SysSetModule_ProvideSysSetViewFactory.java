/*
 * Lets the dependency graph pull the settings view from a SysSetModule through the Factory
 * interface, with a null check on each call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SysSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SysSetModule_ProvideSysSetViewFactory implements Factory<SysSetContract.ISysSetView> {
  private final SysSetModule module;

  public SysSetModule_ProvideSysSetViewFactory(SysSetModule module) {
    this.module = module;
  }

  @Override
  public SysSetContract.ISysSetView get() {
    // Turns a null return from provideSysSetView into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideSysSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SysSetContract.ISysSetView> create(SysSetModule module) {
    return new SysSetModule_ProvideSysSetViewFactory(module);
  }

  /** Proxies {@link SysSetModule#provideSysSetView()}. */
  public static SysSetContract.ISysSetView proxyProvideSysSetView(SysSetModule instance) {
    // This static route calls the module directly and returns the result without the null check
    // that get applies.
    return instance.provideSysSetView();
  }
}
