/*
 * Provider-backed factory for DepartJoinModel: get() asks the provider for an IDepartJoinService
 * and passes it to the model's constructor.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IDepartJoinService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartJoinModel_Factory implements Factory<DepartJoinModel> {
  /**
   * Queried once for each get() call, so service reuse depends entirely on how the provider is
   * bound.
   */
  private final Provider<IDepartJoinService> iDepartJoinServiceProvider;

  public DepartJoinModel_Factory(Provider<IDepartJoinService> iDepartJoinServiceProvider) {
    this.iDepartJoinServiceProvider = iDepartJoinServiceProvider;
  }

  @Override
  public DepartJoinModel get() {
    // Creates a new DepartJoinModel on every call; nothing is cached.
    return new DepartJoinModel(iDepartJoinServiceProvider.get());
  }

  /**
   * Static helper that does the same as the constructor.
   */
  public static Factory<DepartJoinModel> create(Provider<IDepartJoinService> iDepartJoinServiceProvider) {
    return new DepartJoinModel_Factory(iDepartJoinServiceProvider);
  }
}
