/*
 * Builds SystemNotifactionPresenter instances for Dagger from two providers, one for the view and
 * one for the model. Each get call asks both providers again and constructs a new presenter, which
 * registers itself with the supplied view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.model.TabMesageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotifactionPresenter_Factory implements Factory<SystemNotifactionPresenter> {
    private final Provider<TabMessageContract.ISystemNotifactionView> mViewProvider;
    private final Provider<TabMesageModel> modelProvider;

    public SystemNotifactionPresenter_Factory(
            Provider<TabMessageContract.ISystemNotifactionView> mViewProvider,
            Provider<TabMesageModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemNotifactionPresenter get() {
        // The provider order here must match the constructor: view first, then model.
        return new SystemNotifactionPresenter(
                mViewProvider.get(), modelProvider.get());
  }

  public static Factory<SystemNotifactionPresenter> create(
        Provider<TabMessageContract.ISystemNotifactionView> mViewProvider,
        Provider<TabMesageModel> modelProvider) {
    return new SystemNotifactionPresenter_Factory(mViewProvider, modelProvider);
  }
}
