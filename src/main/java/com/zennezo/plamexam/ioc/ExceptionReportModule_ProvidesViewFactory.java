/*
 * Supplies the IExceptionReportView binding by forwarding each get() to
 * ExceptionReportModule.ProvidesView on the module instance given at construction or through
 * create().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SpecialOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionReportModule_ProvidesViewFactory implements Factory<SpecialOrderContract.IExceptionReportView> {
  private final ExceptionReportModule module;

  public ExceptionReportModule_ProvidesViewFactory(ExceptionReportModule module) {
    this.module = module;
  }

  /**
   * There is no caching; the module is asked on every call, and a null result throws
   * NullPointerException with the message below rather than reaching the activity.
   */
  @Override
  public SpecialOrderContract.IExceptionReportView get() {
    return Preconditions.checkNotNull(
        module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialOrderContract.IExceptionReportView> create(ExceptionReportModule module) {
    return new ExceptionReportModule_ProvidesViewFactory(module);
  }
}
