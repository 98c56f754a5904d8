/*
 * Factory for the IConsuleReportView binding: each get call reads ConsuleReportModule.providesView
 * afresh and throws instead of returning null. The static create method wraps a given module in a
 * new factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SpecialOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsuleReportModule_ProvidesViewFactory
    implements Factory<SpecialOrderContract.IConsuleReportView> {
  private final ConsuleReportModule module;

  public ConsuleReportModule_ProvidesViewFactory(ConsuleReportModule module) {
    this.module = module;
  }

  @Override
  public SpecialOrderContract.IConsuleReportView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialOrderContract.IConsuleReportView> create(
      ConsuleReportModule module) {
    return new ConsuleReportModule_ProvidesViewFactory(module);
  }
}
