/*
 * Serves the message tab view from a TabMessageModule through the Factory interface; get and the
 * static proxy both delegate to provideTabMesageView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabMessageModule_ProvideTabMesageViewFactory implements Factory<TabMessageContract.ITabMessageView> {
  private final TabMessageModule module;

  public TabMessageModule_ProvideTabMesageViewFactory(TabMessageModule module) {
    this.module = module;
  }

  @Override
  public TabMessageContract.ITabMessageView get() {
    // Here get rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideTabMesageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabMessageContract.ITabMessageView> create(TabMessageModule module) {
    return new TabMessageModule_ProvideTabMesageViewFactory(module);
  }

  /** Proxies {@link TabMessageModule#provideTabMesageView()}. */
  public static TabMessageContract.ITabMessageView proxyProvideTabMesageView(TabMessageModule instance) {
    // The proxy returns the module's value as it is, with no null check.
    return instance.provideTabMesageView();
  }
}
