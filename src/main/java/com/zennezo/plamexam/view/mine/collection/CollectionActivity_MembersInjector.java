/*
 * Fills CollectionActivity's injected mPresenter field. create wraps a presenter provider, and
 * injectMembers asks it for a presenter on each call and assigns it through the static
 * injectMPresenter, which can also be called directly with a ready presenter.
 */
package com.zennezo.plamexam.view.mine.collection;

import com.zennezo.plamexam.presenter.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<CollectPresenter> mPresenterProvider;

  public CollectionActivity_MembersInjector(Provider<CollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<CollectPresenter> mPresenterProvider) {
    return new CollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CollectionActivity instance, CollectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
