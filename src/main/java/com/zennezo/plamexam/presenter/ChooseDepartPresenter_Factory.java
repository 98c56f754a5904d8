/*
 * Dagger Factory for ChooseDepartPresenter that holds providers for a DepartJoinModel, the
 * choose-depart view and a MyAddressModel, and reads them only when an instance is requested.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DepartJoinContract;
import com.zennezo.plamexam.model.DepartJoinModel;
import com.zennezo.plamexam.model.MyAddressModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are final, so a factory always builds from the same three providers it was given.
 */
public  final class ChooseDepartPresenter_Factory implements Factory<ChooseDepartPresenter> {
  private final Provider<DepartJoinModel> modelProvider;

  private final Provider<DepartJoinContract.IChooseDepartView> mViewProvider;

  private final Provider<MyAddressModel> addressModelProvider;
  public ChooseDepartPresenter_Factory(
      Provider<DepartJoinModel> modelProvider,
      Provider<DepartJoinContract.IChooseDepartView> mViewProvider,
      Provider<MyAddressModel> addressModelProvider) {
    this.modelProvider = modelProvider;
    this.mViewProvider = mViewProvider;
    this.addressModelProvider = addressModelProvider;
  }

  @Override
  public ChooseDepartPresenter get() {
    // Each call reads all three providers afresh and builds a new presenter, passing them in the
    // order model, view, address model.
    return new ChooseDepartPresenter(modelProvider.get(), mViewProvider.get(), addressModelProvider.get());
  }

  /**
   * create only wraps the three providers; none is read until get() is called.
   */
  public static Factory<ChooseDepartPresenter> create(Provider<DepartJoinModel> modelProvider,
      Provider<DepartJoinContract.IChooseDepartView> mViewProvider,
      Provider<MyAddressModel> addressModelProvider) {
    return new ChooseDepartPresenter_Factory(modelProvider, mViewProvider, addressModelProvider);
  }
}
