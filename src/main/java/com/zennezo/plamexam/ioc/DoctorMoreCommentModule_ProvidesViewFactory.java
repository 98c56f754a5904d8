/*
 * Factory that supplies the IDoctorEvaluateView by calling DoctorMoreCommentModule.ProvidesView
 * each time get() runs; create wraps a module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorMoreCommentModule_ProvidesViewFactory implements Factory<DoctorContract.IDoctorEvaluateView> {
  private final DoctorMoreCommentModule module;

  public DoctorMoreCommentModule_ProvidesViewFactory(DoctorMoreCommentModule module) {
    this.module = module;
  }

  @Override
  public DoctorContract.IDoctorEvaluateView get() {
    // A null view from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorContract.IDoctorEvaluateView> create(DoctorMoreCommentModule module) {
    return new DoctorMoreCommentModule_ProvidesViewFactory(module);
  }
};
