/*
 * Assigns TabMessageActivity's package-private mPresenter from a Provider of TabMessagePresenter;
 * the constructor and create only keep the provider, and the static injectMPresenter does the
 * field write.
 */
package com.zennezo.plamexam.view.message;

import com.zennezo.plamexam.presenter.TabMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMessageActivity_MembersInjector implements MembersInjector<TabMessageActivity> {
  private final Provider<TabMessagePresenter> mPresenterProvider;

  public TabMessageActivity_MembersInjector(Provider<TabMessagePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMessageActivity> create(Provider<TabMessagePresenter> mPresenterProvider) {  
      return new TabMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMessageActivity instance) {  
    // Asks the provider on every call, so whether repeated injection yields the same presenter
    // depends on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabMessageActivity instance, TabMessagePresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
