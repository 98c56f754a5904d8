/*
 * Supplies the CompanyLoginView binding by asking the wrapped module on each get call. The
 * module's return value is not cached, and a null result makes checkNotNull throw with the message
 * shown instead of handing null to an injection site.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyLoginModule_ProvidesCompanyLoginViewFactory
    implements Factory<PhysicalContract.CompanyLoginView> {
  private final CompanyLoginModule module;

  public CompanyLoginModule_ProvidesCompanyLoginViewFactory(CompanyLoginModule module) {
    this.module = module;
  }

  @Override
  public PhysicalContract.CompanyLoginView get() {
    return Preconditions.checkNotNull(
        module.providesCompanyLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhysicalContract.CompanyLoginView> create(CompanyLoginModule module) {
    return new CompanyLoginModule_ProvidesCompanyLoginViewFactory(module);
  }
}
