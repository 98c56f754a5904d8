/*
 * Dagger factory for the ICompanyLoginView binding: get calls
 * CompanyModule.providesCompanyLoginView and rejects a null result, and create wraps a module in a
 * new factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyModule_ProvidesCompanyLoginViewFactory
    implements Factory<CompanyContract.ICompanyLoginView> {
  private final CompanyModule module;

  public CompanyModule_ProvidesCompanyLoginViewFactory(CompanyModule module) {
    this.module = module;
  }

  @Override
  public CompanyContract.ICompanyLoginView get() {
    return Preconditions.checkNotNull(
        module.providesCompanyLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyContract.ICompanyLoginView> create(CompanyModule module) {
    return new CompanyModule_ProvidesCompanyLoginViewFactory(module);
  }

  /**
   * Static entry point that calls the module method directly, without the null check get performs,
   * so a module holding null yields null here.
   */
  public static CompanyContract.ICompanyLoginView proxyProvidesCompanyLoginView(
      CompanyModule instance) {
    return instance.providesCompanyLoginView();
  }
}
