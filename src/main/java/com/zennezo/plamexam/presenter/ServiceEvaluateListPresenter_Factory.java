/*
 * Dagger factory for ServiceEvaluateListPresenter. Each get() builds a new presenter from the view
 * provider and the comment model provider, in that order, which also binds the view to the new
 * presenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.CommentListContract;
import com.zennezo.plamexam.model.CommentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceEvaluateListPresenter_Factory implements Factory<ServiceEvaluateListPresenter> {
  private final Provider<CommentListContract.IServiceEvaluateListView> mViewProvider;

  private final Provider<CommentModel> commentModelProvider;

  public ServiceEvaluateListPresenter_Factory(
      Provider<CommentListContract.IServiceEvaluateListView> mViewProvider,
      Provider<CommentModel> commentModelProvider) {
    this.mViewProvider = mViewProvider;
    this.commentModelProvider = commentModelProvider;
  }

  @Override
  public ServiceEvaluateListPresenter get() {
    return new ServiceEvaluateListPresenter(mViewProvider.get(), commentModelProvider.get());
  }

  public static Factory<ServiceEvaluateListPresenter> create(
      Provider<CommentListContract.IServiceEvaluateListView> mViewProvider,
      Provider<CommentModel> commentModelProvider) {
    // Static counterpart of the constructor, returning a factory over the same two providers with
    // no caching.
    return new ServiceEvaluateListPresenter_Factory(mViewProvider, commentModelProvider);
  }
}
