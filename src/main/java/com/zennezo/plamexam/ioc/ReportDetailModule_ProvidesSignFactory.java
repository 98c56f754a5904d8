/*
 * Dagger Factory for the sign string, read from ReportDetailModule.providesSign on each get; the
 * static proxy returns it directly without checking.
 */
package com.zennezo.plamexam.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailModule_ProvidesSignFactory implements Factory<String> {
  private final ReportDetailModule module;

  public ReportDetailModule_ProvidesSignFactory(ReportDetailModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null sign stored in the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.providesSign(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ReportDetailModule module) {
    return new ReportDetailModule_ProvidesSignFactory(module);
  }

  public static String proxyProvidesSign(ReportDetailModule instance) {
    return instance.providesSign();
  }
}
