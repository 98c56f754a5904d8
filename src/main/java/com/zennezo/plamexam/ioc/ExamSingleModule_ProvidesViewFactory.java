/*
 * Provides IExamSingleView by calling ExamSingleModule.providesView each time get() runs. create()
 * wraps a single module instance in the factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ExamSingleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamSingleModule_ProvidesViewFactory implements Factory<ExamSingleContract.IExamSingleView> {
  private final ExamSingleModule module;

  public ExamSingleModule_ProvidesViewFactory(ExamSingleModule module) {
    this.module = module;
  }

  /**
   * Keeps no cached value, and turns a null from the module into a NullPointerException carrying
   * the message below.
   */
  @Override
  public ExamSingleContract.IExamSingleView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamSingleContract.IExamSingleView> create(ExamSingleModule module) {
    return new ExamSingleModule_ProvidesViewFactory(module);
  }
}
