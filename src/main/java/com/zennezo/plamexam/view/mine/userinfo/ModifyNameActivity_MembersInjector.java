/*
 * Assigns the ModifyNamePresenter into ModifyNameActivity: injectMembers pulls an instance from
 * the provider at call time and hands it to the static setter, which writes the package-private
 * field directly.
 */
package com.zennezo.plamexam.view.mine.userinfo;

import com.zennezo.plamexam.presenter.ModifyNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNameActivity_MembersInjector implements MembersInjector<ModifyNameActivity> {
  private final Provider<ModifyNamePresenter> mPresenterProvider;

  public ModifyNameActivity_MembersInjector(Provider<ModifyNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyNameActivity> create(
      Provider<ModifyNamePresenter> mPresenterProvider) {
    return new ModifyNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyNameActivity instance) {
    // get() is called on every injection, so whether the activity shares a presenter with others
    // depends on the provider behind it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ModifyNameActivity instance, ModifyNamePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
