/*
 * Dagger factory holding providers for IPhysicalService and IAppHomeCommService; each get() builds
 * a new PhysicalModel from both providers' current values, and create is the static way to obtain
 * the factory.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IPhysicalService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalModel_Factory implements Factory<PhysicalModel> {
  private final Provider<IPhysicalService> physicalServiceProvider;

  private final Provider<IAppHomeCommService> iAppHomeCommServiceProvider;

  /**
   * Stores the providers only; neither service is resolved until get() runs.
   */
  public PhysicalModel_Factory(
      Provider<IPhysicalService> physicalServiceProvider,
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider) {
    this.physicalServiceProvider = physicalServiceProvider;
    this.iAppHomeCommServiceProvider = iAppHomeCommServiceProvider;
  }

  @Override
  public PhysicalModel get() {
    // The order must match PhysicalModel's constructor: physical service first, home common
    // service second.
    return new PhysicalModel(physicalServiceProvider.get(), iAppHomeCommServiceProvider.get());
  }

  public static Factory<PhysicalModel> create(
      Provider<IPhysicalService> physicalServiceProvider,
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider) {
    return new PhysicalModel_Factory(physicalServiceProvider, iAppHomeCommServiceProvider);
  }
}
