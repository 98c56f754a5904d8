/*
 * Produces EditAddressPresenter instances for dependency injection. It holds one provider for the
 * address view and one for MyAddressModel. Each get call takes a value from both and constructs a
 * new presenter, so every call yields a separate instance.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.MyAddressContract;
import com.zennezo.plamexam.model.MyAddressModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressPresenter_Factory implements Factory<EditAddressPresenter> {
  private final Provider<MyAddressContract.SaveAddresstView> mViewProvider;

  private final Provider<MyAddressModel> myAddressModelProvider;

  public EditAddressPresenter_Factory(
      Provider<MyAddressContract.SaveAddresstView> mViewProvider,
      Provider<MyAddressModel> myAddressModelProvider) {
    this.mViewProvider = mViewProvider;
    this.myAddressModelProvider = myAddressModelProvider;
  }

  @Override
  public EditAddressPresenter get() {
    return new EditAddressPresenter(mViewProvider.get(), myAddressModelProvider.get());
  }

  /**
   * Static shortcut for the constructor with the same two providers.
   */
  public static Factory<EditAddressPresenter> create(
      Provider<MyAddressContract.SaveAddresstView> mViewProvider,
      Provider<MyAddressModel> myAddressModelProvider) {
    return new EditAddressPresenter_Factory(mViewProvider, myAddressModelProvider);
  }
}
