/*
 * Dagger Factory for the workNo string, which get reads from ReportDetailModule.provideWorkNo; the
 * static proxy reads it directly without checking.
 */
package com.zennezo.plamexam.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailModule_ProvideWorkNoFactory implements Factory<String> {
  private final ReportDetailModule module;

  public ReportDetailModule_ProvideWorkNoFactory(ReportDetailModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Throws NullPointerException here if the module was given a null workNo.
    return Preconditions.checkNotNull(
        module.provideWorkNo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ReportDetailModule module) {
    return new ReportDetailModule_ProvideWorkNoFactory(module);
  }

  public static String proxyProvideWorkNo(ReportDetailModule instance) {
    return instance.provideWorkNo();
  }
}
