/*
 * Supplies the ICommentListView to Dagger by calling the module's provideCommentView. create()
 * wraps a module, and the static proxy calls that same provider method from outside the factory.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvideCommentViewFactory
    implements Factory<CommentListContract.ICommentListView> {
  private final CommentListModule module;

  public CommentListModule_ProvideCommentViewFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.ICommentListView get() {
    // A null fragment stored in the module throws NullPointerException here with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentListContract.ICommentListView> create(CommentListModule module) {
    return new CommentListModule_ProvideCommentViewFactory(module);
  }

  /**
   * Returns the module's view directly, without the null check that get() performs.
   */
  public static CommentListContract.ICommentListView proxyProvideCommentView(
      CommentListModule instance) {
    return instance.provideCommentView();
  }
}
