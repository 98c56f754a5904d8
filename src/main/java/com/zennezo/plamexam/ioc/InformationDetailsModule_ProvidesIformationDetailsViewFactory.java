/*
 * Dagger Factory that supplies IIformationDetailsView by asking InformationDetailsModule for it on
 * each get() call and refusing null.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.InformationDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationDetailsModule_ProvidesIformationDetailsViewFactory
    implements Factory<InformationDetailsContract.IIformationDetailsView> {
  private final InformationDetailsModule module;

  public InformationDetailsModule_ProvidesIformationDetailsViewFactory(
      InformationDetailsModule module) {
    this.module = module;
  }

  @Override
  public InformationDetailsContract.IIformationDetailsView get() {
    return Preconditions.checkNotNull(
        module.providesIformationDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point that does the same as the constructor; nothing is cached, so each get()
   * reads the module again.
   */
  public static Factory<InformationDetailsContract.IIformationDetailsView> create(
      InformationDetailsModule module) {
    return new InformationDetailsModule_ProvidesIformationDetailsViewFactory(module);
  }

  /** Proxies {@link InformationDetailsModule#providesIformationDetailsView()}. */
  public static InformationDetailsContract.IIformationDetailsView
      proxyProvidesIformationDetailsView(InformationDetailsModule instance) {
    // Calls the module directly and skips the null check that get() makes.
    return instance.providesIformationDetailsView();
  }
}
