/*
 * Supplies the IExamSingleDetailView binding by delegating to ExamSingleDetailModule.providesView
 * on every get(). create() is the static way to wrap one module instance in this factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ExamSingleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamSingleDetailModule_ProvidesViewFactory implements Factory<ExamSingleContract.IExamSingleDetailView> {
  private final ExamSingleDetailModule module;

  public ExamSingleDetailModule_ProvidesViewFactory(ExamSingleDetailModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; each call asks the module again, and a null view throws
   * NullPointerException with the message below instead of being injected.
   */
  @Override
  public ExamSingleContract.IExamSingleDetailView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamSingleContract.IExamSingleDetailView> create(
      ExamSingleDetailModule module) {
    return new ExamSingleDetailModule_ProvidesViewFactory(module);
  }
}
