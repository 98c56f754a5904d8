/*
 * Supplies HomeModel to Dagger. It holds one Provider per constructor dependency and calls both
 * each time get() runs.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IYunDoctorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IYunDoctorService> iDoctorServiceProvider;

  private final Provider<IAppHomeCommService> iAppHomeCommServiceProvider;

  public HomeModel_Factory(
      Provider<IYunDoctorService> iDoctorServiceProvider,
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider) {
    this.iDoctorServiceProvider = iDoctorServiceProvider;
    this.iAppHomeCommServiceProvider = iAppHomeCommServiceProvider;
  }

  @Override
  public HomeModel get() {
    // Arguments follow the HomeModel constructor order: doctor service first, home service second.
    // Each get() builds a new model.
    return new HomeModel(iDoctorServiceProvider.get(), iAppHomeCommServiceProvider.get());
  }

  /**
   * Static entry point that returns a new factory typed as the Factory interface. It adds nothing
   * beyond the constructor.
   */
  public static Factory<HomeModel> create(
      Provider<IYunDoctorService> iDoctorServiceProvider,
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider) {
    return new HomeModel_Factory(iDoctorServiceProvider, iAppHomeCommServiceProvider);
  }
}
