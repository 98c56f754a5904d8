/*
 * Produces TelphoneOrderDetailsPresenter instances from providers of YunDoctorModel, PhysicalModel
 * and the order-details view. Each get call fetches one value from every provider and builds a new
 * presenter, which registers itself with that view on construction. create offers the same wiring
 * through a static method.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.H5OrderDetailsContract;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelphoneOrderDetailsPresenter_Factory implements Factory<TelphoneOrderDetailsPresenter> {
  private final Provider<YunDoctorModel> modelProvider;
  private final Provider<PhysicalModel> physicalModelProvider;
  private final Provider<H5OrderDetailsContract.ITelphoneOrderDetailsView> mViewProvider;

  public TelphoneOrderDetailsPresenter_Factory(
      Provider<YunDoctorModel> modelProvider,
      Provider<PhysicalModel> physicalModelProvider,
      Provider<H5OrderDetailsContract.ITelphoneOrderDetailsView> mViewProvider) {
    this.modelProvider = modelProvider;
    this.physicalModelProvider = physicalModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TelphoneOrderDetailsPresenter get() {
    // The arguments follow the constructor order: YunDoctorModel, then PhysicalModel, then the
    // view. The two model types differ, so swapping them would not compile.
    return new TelphoneOrderDetailsPresenter(
        modelProvider.get(), physicalModelProvider.get(), mViewProvider.get());
  }

  public static Factory<TelphoneOrderDetailsPresenter> create(
      Provider<YunDoctorModel> modelProvider,
      Provider<PhysicalModel> physicalModelProvider,
      Provider<H5OrderDetailsContract.ITelphoneOrderDetailsView> mViewProvider) {
    return new TelphoneOrderDetailsPresenter_Factory(modelProvider, physicalModelProvider, mViewProvider);
  }
}
