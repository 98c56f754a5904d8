package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.framework.HZApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application the module was built with.
 */
public final class AppModule_ProvideAppFactory implements Factory<HZApp> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HZApp get() {
    // A module built with a null application throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HZApp> create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static HZApp proxyProvideApp(AppModule instance) {
    return instance.provideApp();
  }
}
