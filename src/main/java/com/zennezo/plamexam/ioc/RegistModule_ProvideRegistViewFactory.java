/*
 * Dagger Factory that returns RegistModule's registration view on each get, built through the
 * static create method.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.RegistContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistModule_ProvideRegistViewFactory
    implements Factory<RegistContract.IRegistView> {
  private final RegistModule module;

  public RegistModule_ProvideRegistViewFactory(RegistModule module) {
    this.module = module;
  }

  @Override
  public RegistContract.IRegistView get() {
    // Throws NullPointerException with this message if the module's view is null, because the
    // binding is not nullable.
    return Preconditions.checkNotNull(
        module.provideRegistView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistContract.IRegistView> create(RegistModule module) {
    return new RegistModule_ProvideRegistViewFactory(module);
  }
}
