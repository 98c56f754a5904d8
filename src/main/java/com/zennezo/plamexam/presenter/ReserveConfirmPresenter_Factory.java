/*
 * Supplies Dagger with ReserveConfirmPresenter instances. Each get() call builds a new presenter
 * from the view that the single provider returns.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.HealthExamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveConfirmPresenter_Factory implements Factory<ReserveConfirmPresenter> {
  private final Provider<HealthExamContract.IReserveConfirmView> viewProvider;

  public ReserveConfirmPresenter_Factory(Provider<HealthExamContract.IReserveConfirmView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReserveConfirmPresenter get() {
    // The constructor parameter is marked @NonNull, so the provider is expected to return a
    // non-null view.
    return new ReserveConfirmPresenter(viewProvider.get());
  }

  public static Factory<ReserveConfirmPresenter> create(Provider<HealthExamContract.IReserveConfirmView> viewProvider) {
    return new ReserveConfirmPresenter_Factory(viewProvider);
  }
}
