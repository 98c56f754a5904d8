/*
 * Supplies IHealthPackListView by delegating to HealthPackListModule.provideView, which returns
 * the view stored in that module. create() builds the factory, and proxyProvideView reaches the
 * module without it.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HealthPackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPackListModule_ProvideViewFactory
    implements Factory<HealthPackContract.IHealthPackListView> {
  private final HealthPackListModule module;

  public HealthPackListModule_ProvideViewFactory(HealthPackListModule module) {
    this.module = module;
  }

  /**
   * The module is asked on every call, and a null view throws NullPointerException with the
   * message below.
   */
  @Override
  public HealthPackContract.IHealthPackListView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthPackContract.IHealthPackListView> create(
      HealthPackListModule module) {
    return new HealthPackListModule_ProvideViewFactory(module);
  }

  /**
   * Direct module call that does not apply the null check done in get().
   */
  public static HealthPackContract.IHealthPackListView proxyProvideView(
      HealthPackListModule instance) {
    return instance.provideView();
  }
}
