/*
 * Builds OrderListMessagePresenter through Dagger's Factory interface. It keeps a view provider
 * and a model provider, and on each get it asks both for a value and passes them, view first, to a
 * new presenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.model.TabMesageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListMessagePresenter_Factory implements Factory<OrderListMessagePresenter> {
  private final Provider<TabMessageContract.IOrderListMessageView> mViewProvider;
  private final Provider<TabMesageModel> modelProvider;

  public OrderListMessagePresenter_Factory(
      Provider<TabMessageContract.IOrderListMessageView> mViewProvider,
      Provider<TabMesageModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListMessagePresenter get() {
    return new OrderListMessagePresenter(mViewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point equal to the constructor; the providers are stored, not called, until get
   * runs.
   */
  public static Factory<OrderListMessagePresenter> create(
      Provider<TabMessageContract.IOrderListMessageView> mViewProvider,
      Provider<TabMesageModel> modelProvider) {
    return new OrderListMessagePresenter_Factory(mViewProvider, modelProvider);
  }
}
