/*
 * Sets the SysSetPresenter field of a SysSetActivity. injectMembers takes one value from the
 * provider per call and passes it to the static setter.
 */
package com.zennezo.plamexam.view.mine.settings;

import com.zennezo.plamexam.presenter.SysSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysSetActivity_MembersInjector implements MembersInjector<SysSetActivity> {
  private final Provider<SysSetPresenter> mPresenterProvider;

  public SysSetActivity_MembersInjector(Provider<SysSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SysSetActivity> create(
      Provider<SysSetPresenter> mPresenterProvider) {
    return new SysSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SysSetActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The direct field write needs mPresenter to be visible within the package; making that field
   * private would break this class.
   */
  public static void injectMPresenter(SysSetActivity instance, SysSetPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
