/*
 * Fills mPresenter on a PalmarVideoListActivity. Each injectMembers call takes a value from the
 * provider and passes it to injectMPresenter, which assigns the package-visible field. Whether the
 * presenter is new or shared depends on the provider's binding.
 */
package com.zennezo.plamexam.view.palmarheadline;

import com.zennezo.plamexam.presenter.PalmarVideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PalmarVideoListActivity_MembersInjector
    implements MembersInjector<PalmarVideoListActivity> {
  private final Provider<PalmarVideoListPresenter> mPresenterProvider;

  public PalmarVideoListActivity_MembersInjector(
      Provider<PalmarVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PalmarVideoListActivity> create(
      Provider<PalmarVideoListPresenter> mPresenterProvider) {
    return new PalmarVideoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PalmarVideoListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PalmarVideoListActivity instance, PalmarVideoListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
