/*
 * Dagger factory that builds PaySucessReserveDetailsPresenter objects from two providers, one
 * supplying the view and one supplying the PhysicalModel, so the presenter can be injected
 * wherever it is needed.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.PhysicalModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySucessReserveDetailsPresenter_Factory implements Factory<PaySucessReserveDetailsPresenter> {
  private final Provider<PhysicalContract.IPaySucessReserveDetailsView> mViewProvider;

  private final Provider<PhysicalModel> modelProvider;

  public PaySucessReserveDetailsPresenter_Factory(
      Provider<PhysicalContract.IPaySucessReserveDetailsView> mViewProvider,
      Provider<PhysicalModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaySucessReserveDetailsPresenter get() {    
    // Each call asks both providers afresh and constructs a new presenter, passing the view first
    // and the model second, so repeated calls never share one instance.
    return new PaySucessReserveDetailsPresenter(mViewProvider.get(), modelProvider.get());
  }

  public static Factory<PaySucessReserveDetailsPresenter> create(
      Provider<PhysicalContract.IPaySucessReserveDetailsView> mViewProvider,
      Provider<PhysicalModel> modelProvider) {    
    // Only wraps the providers; neither is queried until get is called.
    return new PaySucessReserveDetailsPresenter_Factory(mViewProvider, modelProvider);
  }
}
