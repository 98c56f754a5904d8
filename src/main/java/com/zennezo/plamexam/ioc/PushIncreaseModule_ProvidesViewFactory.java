/*
 * Adapts PushIncreaseModule's view provider to Dagger's Factory interface so a component can
 * request the push-increase view on demand; each get call asks the module again.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushIncreaseModule_ProvidesViewFactory
    implements Factory<CompanyContract.IPushIncreaseView> {
  private final PushIncreaseModule module;

  public PushIncreaseModule_ProvidesViewFactory(PushIncreaseModule module) {
    this.module = module;
  }

  @Override
  public CompanyContract.IPushIncreaseView get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // since the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyContract.IPushIncreaseView> create(PushIncreaseModule module) {
    return new PushIncreaseModule_ProvidesViewFactory(module);
  }
}
