/*
 * Dagger Factory for the checkUnitCode string: get reads ReportDetailModule.provideCheckUnitCode
 * and rejects null, and the static proxy reads it without that check.
 */
package com.zennezo.plamexam.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailModule_ProvideCheckUnitCodeFactory implements Factory<String> {
  private final ReportDetailModule module;

  public ReportDetailModule_ProvideCheckUnitCodeFactory(ReportDetailModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null checkUnitCode passed to the module's constructor fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCheckUnitCode(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ReportDetailModule module) {
    return new ReportDetailModule_ProvideCheckUnitCodeFactory(module);
  }

  public static String proxyProvideCheckUnitCode(ReportDetailModule instance) {
    return instance.provideCheckUnitCode();
  }
}
