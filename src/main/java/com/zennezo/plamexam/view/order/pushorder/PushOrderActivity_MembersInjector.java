/*
 * Fills PushOrderActivity's mPresenter field from a Dagger Provider. injectMembers asks the
 * provider for a presenter on each call and passes it to injectMPresenter, which writes the field
 * directly.
 */
package com.zennezo.plamexam.view.order.pushorder;

import com.zennezo.plamexam.presenter.CreateSpecialOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushOrderActivity_MembersInjector implements MembersInjector<PushOrderActivity> {
  private final Provider<CreateSpecialOrderPresenter> mPresenterProvider;

  public PushOrderActivity_MembersInjector(
      Provider<CreateSpecialOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushOrderActivity> create(
      Provider<CreateSpecialOrderPresenter> mPresenterProvider) {
    return new PushOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushOrderActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PushOrderActivity instance, CreateSpecialOrderPresenter mPresenter) {
    // This writes the field directly, so mPresenter must stay non-private for the assignment to
    // compile.
    instance.mPresenter = mPresenter;
  }
}
