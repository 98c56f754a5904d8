/*
 * Factory that obtains the IErrorAdviceView from an ErrorAdviceModule whenever get() is called.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorAdviceModule_ProvidesViewFactory implements Factory<ReportContract.IErrorAdviceView> {
  private final ErrorAdviceModule module;

  public ErrorAdviceModule_ProvidesViewFactory(ErrorAdviceModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IErrorAdviceView get() {
    // Nothing is cached, and a null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.IErrorAdviceView> create(ErrorAdviceModule module) {
    return new ErrorAdviceModule_ProvidesViewFactory(module);
  }
};
