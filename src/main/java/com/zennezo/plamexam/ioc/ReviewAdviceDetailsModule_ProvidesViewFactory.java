/*
 * Provider of ReviewAdviceDetailsView that asks its ReviewAdviceDetailsModule's providesView for
 * the view on each get, so it returns whatever the module currently holds. Create wraps a module
 * in a fresh factory. A null view makes get throw a NullPointerException carrying the fixed
 * message.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReviewAdviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewAdviceDetailsModule_ProvidesViewFactory implements Factory<ReviewAdviceContract.ReviewAdviceDetailsView> {
  private final ReviewAdviceDetailsModule module;

  public ReviewAdviceDetailsModule_ProvidesViewFactory(ReviewAdviceDetailsModule module) {
    this.module = module;
  }

  @Override
  public ReviewAdviceContract.ReviewAdviceDetailsView get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewAdviceContract.ReviewAdviceDetailsView> create(ReviewAdviceDetailsModule module) {
    return new ReviewAdviceDetailsModule_ProvidesViewFactory(module);
  }
}
