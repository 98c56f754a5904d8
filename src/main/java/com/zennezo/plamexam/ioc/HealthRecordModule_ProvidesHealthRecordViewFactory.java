/*
 * Supplies IHealthRecordListView by calling HealthRecordModule.ProvidesHealthRecordView. get() is
 * the checked path, create() builds the factory around a module, and proxyProvidesHealthRecordView
 * is an unchecked static call to the same method.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HealthRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthRecordModule_ProvidesHealthRecordViewFactory implements Factory<HealthRecordContract.IHealthRecordListView> {
  private final HealthRecordModule module;

  public HealthRecordModule_ProvidesHealthRecordViewFactory(HealthRecordModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, and a null view from the module throws NullPointerException with the
   * message below.
   */
  @Override
  public HealthRecordContract.IHealthRecordListView get() {
    return Preconditions.checkNotNull(
        module.ProvidesHealthRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthRecordContract.IHealthRecordListView> create(
      HealthRecordModule module) {
    return new HealthRecordModule_ProvidesHealthRecordViewFactory(module);
  }

  /**
   * Returns the module's view directly and does no null check.
   */
  public static HealthRecordContract.IHealthRecordListView proxyProvidesHealthRecordView(
      HealthRecordModule instance) {
    return instance.ProvidesHealthRecordView();
  }
}
