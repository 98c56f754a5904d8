/*
 * Factory for the IConsultView binding: get delegates to ConsultModule.provideConsultFragment on
 * every call and throws on a null result. The static create method builds a factory around a given
 * module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ConsultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultModule_ProvideConsultFragmentFactory
    implements Factory<ConsultContract.IConsultView> {
  private final ConsultModule module;

  public ConsultModule_ProvideConsultFragmentFactory(ConsultModule module) {
    this.module = module;
  }

  @Override
  public ConsultContract.IConsultView get() {
    return Preconditions.checkNotNull(
        module.provideConsultFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsultContract.IConsultView> create(ConsultModule module) {
    return new ConsultModule_ProvideConsultFragmentFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static ConsultContract.IConsultView proxyProvideConsultFragment(ConsultModule instance) {
    return instance.provideConsultFragment();
  }
}
