/*
 * Factory that supplies the IExamReserveDetailsView by calling the module's provider method on
 * each get(); create is a static shorthand for the constructor.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamReserveDetailsModule_ProvidesExamreserveDetailsViewFactory implements Factory<PhysicalContract.IExamReserveDetailsView> {
  private final ExamReserveDetailsModule module;

  public ExamReserveDetailsModule_ProvidesExamreserveDetailsViewFactory(ExamReserveDetailsModule module) {
    this.module = module;
  }

  @Override
  public PhysicalContract.IExamReserveDetailsView get() {
    // A null from the module is rejected with a NullPointerException carrying this message instead
    // of reaching the injected class.
    return Preconditions.checkNotNull(module.ProvidesExamreserveDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhysicalContract.IExamReserveDetailsView> create(ExamReserveDetailsModule module) {
    return new ExamReserveDetailsModule_ProvidesExamreserveDetailsViewFactory(module);
  }
};
