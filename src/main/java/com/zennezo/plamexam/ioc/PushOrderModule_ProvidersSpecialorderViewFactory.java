/*
 * Dagger Factory for the create-order view: get pulls the view from
 * PushOrderModule.providersSpecialorderView and rejects null, create builds a factory, and the
 * static proxy calls the provider directly.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SpecialOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushOrderModule_ProvidersSpecialorderViewFactory
    implements Factory<SpecialOrderContract.ICreateOrderView> {
  private final PushOrderModule module;

  public PushOrderModule_ProvidersSpecialorderViewFactory(PushOrderModule module) {
    this.module = module;
  }

  @Override
  public SpecialOrderContract.ICreateOrderView get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.providersSpecialorderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialOrderContract.ICreateOrderView> create(PushOrderModule module) {
    return new PushOrderModule_ProvidersSpecialorderViewFactory(module);
  }

  /**
   * Returns the module's view without the null check that get applies.
   */
  public static SpecialOrderContract.ICreateOrderView proxyProvidersSpecialorderView(
      PushOrderModule instance) {
    return instance.providersSpecialorderView();
  }
}
