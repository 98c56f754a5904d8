/*
 * Provider-backed factory for CompanyModel: get() asks serviceProvider for an ICompanyService and
 * passes it to the model's constructor.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.ICompanyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyModel_Factory implements Factory<CompanyModel> {
  /**
   * Read once for each get() call, so the service instance depends on how the provider is bound.
   */
  private final Provider<ICompanyService> serviceProvider;

  public CompanyModel_Factory(Provider<ICompanyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CompanyModel get() {
    // Each call builds a new CompanyModel; this factory keeps no instance between calls.
    return new CompanyModel(serviceProvider.get());
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static Factory<CompanyModel> create(Provider<ICompanyService> serviceProvider) {
    return new CompanyModel_Factory(serviceProvider);
  }
}
