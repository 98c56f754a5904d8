/*
 * Supplies IHealthPackDetailView by delegating to HealthPackDetailModule.provideView, which
 * returns the view the module was built with. Besides get(), a static create() builds the factory
 * and proxyProvideView calls the module directly.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HealthPackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPackDetailModule_ProvideViewFactory
    implements Factory<HealthPackContract.IHealthPackDetailView> {
  private final HealthPackDetailModule module;

  public HealthPackDetailModule_ProvideViewFactory(HealthPackDetailModule module) {
    this.module = module;
  }

  /**
   * Re-asks the module on every call, and a null view throws NullPointerException carrying the
   * message below.
   */
  @Override
  public HealthPackContract.IHealthPackDetailView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthPackContract.IHealthPackDetailView> create(
      HealthPackDetailModule module) {
    return new HealthPackDetailModule_ProvideViewFactory(module);
  }

  /**
   * Returns the module's view without the null check that get() performs.
   */
  public static HealthPackContract.IHealthPackDetailView proxyProvideView(
      HealthPackDetailModule instance) {
    return instance.provideView();
  }
}
