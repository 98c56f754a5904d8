/*
 * Wraps a SortVideoListModule and hands out its ISortVideoListView through the Factory interface;
 * create and the constructor produce the same object.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.InformationVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortVideoListModule_ProvidesSortVideoListViewFactory implements Factory<InformationVideoContract.ISortVideoListView> {
  private final SortVideoListModule module;

  public SortVideoListModule_ProvidesSortVideoListViewFactory(SortVideoListModule module) {
    this.module = module;
  }

  @Override
  public InformationVideoContract.ISortVideoListView get() {
    // Calls ProvidesSortVideoListView again on each get and throws a NullPointerException with
    // this message if it returns null.
    return Preconditions.checkNotNull(
        module.ProvidesSortVideoListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationVideoContract.ISortVideoListView> create(SortVideoListModule module) {
    return new SortVideoListModule_ProvidesSortVideoListViewFactory(module);
  }
}
