/*
 * Dagger members injector that copies a presenter from its provider into
 * AppGoodsMallFragment.mPresenter. create and the constructor only store the provider; the work
 * happens in injectMembers.
 */
package com.zennezo.plamexam.view.appgoods;

import com.zennezo.plamexam.presenter.AppGoodsMallListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on an AppGoodsMallFragment from the provider.
 */
public final class AppGoodsMallFragment_MembersInjector implements MembersInjector<AppGoodsMallFragment> {
  private final Provider<AppGoodsMallListPresenter> mPresenterProvider;

  public AppGoodsMallFragment_MembersInjector(Provider<AppGoodsMallListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppGoodsMallFragment> create(
      Provider<AppGoodsMallListPresenter> mPresenterProvider) {
    return new AppGoodsMallFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppGoodsMallFragment instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on that
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AppGoodsMallFragment instance,
      AppGoodsMallListPresenter mPresenter) {
    // Direct field assignment, so mPresenter must not be private in the fragment.
    instance.mPresenter = mPresenter;
  }
}
