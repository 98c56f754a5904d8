/*
 * Exposes SplashModule's splash view through the Factory interface and checks it for null on each
 * get.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.ISplashView> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.ISplashView get() {
    // A null from provideSplashView becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.ISplashView> create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  /** Proxies {@link SplashModule#provideSplashView()}. */
  public static SplashContract.ISplashView proxyProvideSplashView(SplashModule instance) {
    // Unlike get, this static path skips the null check and returns whatever the module method
    // gives, including null.
    return instance.provideSplashView();
  }
}
