/*
 * Fills MineFragment's presenter from a Dagger Provider. The constructor or create keeps the
 * provider, and injectMembers takes one presenter per call and passes it to injectMPresenter.
 */
package com.zennezo.plamexam.view.mine;

import com.zennezo.plamexam.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MineFragment.mPresenter directly, so that field must stay non-private.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Calling injectMembers again on the same fragment replaces its presenter with whatever the
    // provider hands out next.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MineFragment instance, MinePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
