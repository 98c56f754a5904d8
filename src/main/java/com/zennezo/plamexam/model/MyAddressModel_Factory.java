/*
 * Supplies MyAddressModel to Dagger. It keeps one Provider for each of the two services the
 * constructor needs.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IMangerAddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressModel_Factory implements Factory<MyAddressModel> {
  private final Provider<IAppHomeCommService> iAppHomeCommServiceProvider;

  private final Provider<IMangerAddressService> iMangerAddressServiceProvider;

  public MyAddressModel_Factory(
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider,
      Provider<IMangerAddressService> iMangerAddressServiceProvider) {
    this.iAppHomeCommServiceProvider = iAppHomeCommServiceProvider;
    this.iMangerAddressServiceProvider = iMangerAddressServiceProvider;
  }

  @Override
  public MyAddressModel get() {
    // Provider order must follow the constructor: home service first, address service second. Each
    // call builds a new model.
    return new MyAddressModel(iAppHomeCommServiceProvider.get(), iMangerAddressServiceProvider.get());
  }

  /**
   * Static entry point that returns a new factory as the Factory interface, with the same argument
   * order as the constructor.
   */
  public static Factory<MyAddressModel> create(
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider,
      Provider<IMangerAddressService> iMangerAddressServiceProvider) {
    return new MyAddressModel_Factory(iAppHomeCommServiceProvider, iMangerAddressServiceProvider);
  }
}
