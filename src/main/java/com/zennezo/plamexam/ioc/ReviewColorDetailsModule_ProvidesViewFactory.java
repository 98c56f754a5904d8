/*
 * Provider of ReviewColorDetailsView that calls ProvidesView on the ReviewColorDetailsModule it
 * holds each time get runs. Create is the factory's entry point and makes a new instance per
 * module. If the stored view is null, get throws a NullPointerException with the fixed message.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.ReviewAdviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewColorDetailsModule_ProvidesViewFactory implements Factory<ReviewAdviceContract.ReviewColorDetailsView> {
  private final ReviewColorDetailsModule module;

  public ReviewColorDetailsModule_ProvidesViewFactory(ReviewColorDetailsModule module) {
    this.module = module;
  }

  @Override
  public ReviewAdviceContract.ReviewColorDetailsView get() {
    return Preconditions.checkNotNull(
        module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewAdviceContract.ReviewColorDetailsView> create(ReviewColorDetailsModule module) {
    return new ReviewColorDetailsModule_ProvidesViewFactory(module);
  }
}
