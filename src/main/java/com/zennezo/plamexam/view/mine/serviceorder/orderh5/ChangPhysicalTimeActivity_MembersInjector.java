/*
 * Dagger members injector for ChangPhysicalTimeActivity. injectMembers takes a presenter from the
 * provider and passes it to the static injectMPresenter, which assigns the activity's mPresenter
 * field.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import com.zennezo.plamexam.presenter.ChangPhysicalTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangPhysicalTimeActivity_MembersInjector
    implements MembersInjector<ChangPhysicalTimeActivity> {
  private final Provider<ChangPhysicalTimePresenter> mPresenterProvider;

  public ChangPhysicalTimeActivity_MembersInjector(
      Provider<ChangPhysicalTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangPhysicalTimeActivity> create(
      Provider<ChangPhysicalTimePresenter> mPresenterProvider) {
    return new ChangPhysicalTimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangPhysicalTimeActivity instance) {
    // get() runs on every injection, and the provider's scope decides whether instances are
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ChangPhysicalTimeActivity instance,
      ChangPhysicalTimePresenter mPresenter) {
    // The field is written directly, so it must stay non-private and this class must stay in the
    // same package.
    instance.mPresenter = mPresenter;
  }
}
