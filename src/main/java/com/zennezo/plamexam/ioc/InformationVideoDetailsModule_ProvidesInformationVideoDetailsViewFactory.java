/*
 * Dagger Factory for IInformationVideoDetailsView: each get() asks InformationVideoDetailsModule
 * for its view and fails on null instead of returning it.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.InformationVideoDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationVideoDetailsModule_ProvidesInformationVideoDetailsViewFactory
    implements Factory<InformationVideoDetailsContract.IInformationVideoDetailsView> {
  private final InformationVideoDetailsModule module;

  public InformationVideoDetailsModule_ProvidesInformationVideoDetailsViewFactory(
      InformationVideoDetailsModule module) {
    this.module = module;
  }

  /**
   * The module returns its constructor argument, so this throws only when the module was built
   * with a null view.
   */
  @Override
  public InformationVideoDetailsContract.IInformationVideoDetailsView get() {
    return Preconditions.checkNotNull(
        module.providesInformationVideoDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; the view is read each time get() runs.
   */
  public static Factory<InformationVideoDetailsContract.IInformationVideoDetailsView> create(
      InformationVideoDetailsModule module) {
    return new InformationVideoDetailsModule_ProvidesInformationVideoDetailsViewFactory(module);
  }

  /**
   * Proxies {@link InformationVideoDetailsModule#providesInformationVideoDetailsView()}.
   */
  public static InformationVideoDetailsContract.IInformationVideoDetailsView
      proxyProvidesInformationVideoDetailsView(InformationVideoDetailsModule instance) {
    // Direct call on the module that bypasses the null check done in get().
    return instance.providesInformationVideoDetailsView();
  }
}
