/*
 * Supplies RegistPresenter to Dagger through a Provider for each constructor argument. Each get()
 * call reads both providers and builds a new presenter, which then registers itself with the view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.RegistContract;
import com.zennezo.plamexam.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final Provider<RegistContract.IRegistView> registViewProvider;

  private final Provider<UserModel> usermodelProvider;

  public RegistPresenter_Factory(
      Provider<RegistContract.IRegistView> registViewProvider,
      Provider<UserModel> usermodelProvider) {
    this.registViewProvider = registViewProvider;
    this.usermodelProvider = usermodelProvider;
  }

  @Override
  public RegistPresenter get() {
    return new RegistPresenter(registViewProvider.get(), usermodelProvider.get());
  }

  /**
   * Only wraps the two providers, and nothing is read from them until get() is called.
   */
  public static Factory<RegistPresenter> create(
      Provider<RegistContract.IRegistView> registViewProvider,
      Provider<UserModel> usermodelProvider) {
    return new RegistPresenter_Factory(registViewProvider, usermodelProvider);
  }
}
