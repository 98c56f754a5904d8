/*
 * Provider of IServiceEvaluateListView that calls providesServiceEvaluateListView on the
 * ServiceEvaluateListModule it holds each time get runs. Create builds a new factory around a
 * given module. A null view makes get throw a NullPointerException with the fixed message, so
 * injection fails rather than passing null on to the receiving class.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceEvaluateListModule_ProvidesServiceEvaluateListViewFactory implements Factory<CommentListContract.IServiceEvaluateListView> {
  private final ServiceEvaluateListModule module;

  public ServiceEvaluateListModule_ProvidesServiceEvaluateListViewFactory(ServiceEvaluateListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.IServiceEvaluateListView get() {
    return Preconditions.checkNotNull(
        module.providesServiceEvaluateListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentListContract.IServiceEvaluateListView> create(ServiceEvaluateListModule module) {
    return new ServiceEvaluateListModule_ProvidesServiceEvaluateListViewFactory(module);
  }
}
