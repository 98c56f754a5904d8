/*
 * Fills a TargetPhysicalGoodActivity's presenter from a Dagger Provider. The constructor or create
 * keeps the provider, and each injectMembers call takes one presenter from it and passes it to
 * injectMPresenter, which writes the field.
 */
package com.zennezo.plamexam.view.intentgoods;

import com.zennezo.plamexam.presenter.TargetPhysicalGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's @JvmField mPresenter directly.
 */
public final class TargetPhysicalGoodActivity_MembersInjector implements MembersInjector<TargetPhysicalGoodActivity> {
  private final Provider<TargetPhysicalGoodsPresenter> mPresenterProvider;

  public TargetPhysicalGoodActivity_MembersInjector(Provider<TargetPhysicalGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TargetPhysicalGoodActivity> create(Provider<TargetPhysicalGoodsPresenter> mPresenterProvider) {
    return new TargetPhysicalGoodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TargetPhysicalGoodActivity instance) {
    // get() runs again on every injection, so whether two activities share one presenter depends
    // only on the provider passed in.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TargetPhysicalGoodActivity instance, TargetPhysicalGoodsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
