/*
 * Dagger members injector for CommentListActivity: injectMembers takes a presenter from the
 * provider and writes it into the activity's package-visible mPresenter field, and the static
 * create and injectMPresenter let a generated component use it without its own instance.
 */
package com.zennezo.plamexam.view.comment;

import com.zennezo.plamexam.presenter.CommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListActivity_MembersInjector
    implements MembersInjector<CommentListActivity> {
  private final Provider<CommentListPresenter> mPresenterProvider;

  public CommentListActivity_MembersInjector(Provider<CommentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentListActivity> create(
      Provider<CommentListPresenter> mPresenterProvider) {
    return new CommentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentListActivity instance) {
    // One provider call per injection; scoping of the binding decides whether the presenter is
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CommentListActivity instance, CommentListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
