/*
 * Dagger Factory for CommentListPresenter. create keeps a CommentModel provider and a comment-list
 * view provider, and each get() pulls one value from each and builds a new presenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.CommentListContract;
import com.zennezo.plamexam.model.CommentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  private final Provider<CommentModel> commentModelProvider;

  private final Provider<CommentListContract.ICommentListView> viewProvider;
  public CommentListPresenter_Factory(
      Provider<CommentModel> commentModelProvider,
      Provider<CommentListContract.ICommentListView> viewProvider) {
    this.commentModelProvider = commentModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentListPresenter get() {
    // The model is read first and the view second, matching the constructor; the presenter
    // registers itself on that view during construction.
    return new CommentListPresenter(commentModelProvider.get(), viewProvider.get());
  }

  public static Factory<CommentListPresenter> create(
      Provider<CommentModel> commentModelProvider,
      Provider<CommentListContract.ICommentListView> viewProvider) {
    return new CommentListPresenter_Factory(commentModelProvider, viewProvider);
  }
}
