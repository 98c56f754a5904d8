/*
 * Dagger Factory for the push-report view; get asks PushReportModule.provideView and checks the
 * result, while create and proxyProvideView offer static construction and a direct call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushReportModule_ProvideViewFactory
    implements Factory<TabMessageContract.IPushReportView> {
  private final PushReportModule module;

  public PushReportModule_ProvideViewFactory(PushReportModule module) {
    this.module = module;
  }

  @Override
  public TabMessageContract.IPushReportView get() {
    // A null view throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabMessageContract.IPushReportView> create(PushReportModule module) {
    return new PushReportModule_ProvideViewFactory(module);
  }

  /**
   * Skips the null check, so a null view is returned as is.
   */
  public static TabMessageContract.IPushReportView proxyProvideView(PushReportModule instance) {
    return instance.provideView();
  }
}
