/*
 * Dagger Factory that builds a new TabMesageModel from the ITabMessageService provider on each
 * get().
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.ITabMessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMesageModel_Factory implements Factory<TabMesageModel> {
  private final Provider<ITabMessageService> mTabMessageServiceProvider;

  public TabMesageModel_Factory(Provider<ITabMessageService> mTabMessageServiceProvider) {
    this.mTabMessageServiceProvider = mTabMessageServiceProvider;
  }

  @Override
  public TabMesageModel get() {
    // The service is taken from the provider at call time, not when the factory is created.
    return new TabMesageModel(mTabMessageServiceProvider.get());
  }

  public static Factory<TabMesageModel> create(
      Provider<ITabMessageService> mTabMessageServiceProvider) {
    return new TabMesageModel_Factory(mTabMessageServiceProvider);
  }
}
