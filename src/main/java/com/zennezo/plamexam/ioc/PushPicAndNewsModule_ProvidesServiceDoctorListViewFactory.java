/*
 * Dagger Factory bound to PushPicAndNewsModule: get delegates to providesServiceDoctorListView and
 * enforces a non-null ICreateConsuleView, and create builds the factory from a module instance.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushPicAndNewsModule_ProvidesServiceDoctorListViewFactory
    implements Factory<DoctorContract.ICreateConsuleView> {
  private final PushPicAndNewsModule module;

  public PushPicAndNewsModule_ProvidesServiceDoctorListViewFactory(PushPicAndNewsModule module) {
    this.module = module;
  }

  @Override
  public DoctorContract.ICreateConsuleView get() {
    // If the module was constructed with a null view, injection fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesServiceDoctorListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorContract.ICreateConsuleView> create(PushPicAndNewsModule module) {
    return new PushPicAndNewsModule_ProvidesServiceDoctorListViewFactory(module);
  }
}
