/*
 * Sets the presenter field of the consultation activity from a Provider. injectMembers fetches one
 * presenter per call and hands it to the static injectMPresenter, which writes the package-visible
 * field directly.
 */
package com.zennezo.plamexam.view.physicalgoods;

import com.zennezo.plamexam.presenter.PhysicalGoodsConsulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalGoodsConsuleActivity_MembersInjector implements MembersInjector<PhysicalGoodsConsuleActivity> {
  private final Provider<PhysicalGoodsConsulePresenter> mPresenterProvider;

  public PhysicalGoodsConsuleActivity_MembersInjector(Provider<PhysicalGoodsConsulePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhysicalGoodsConsuleActivity> create(Provider<PhysicalGoodsConsulePresenter> mPresenterProvider) {  
      return new PhysicalGoodsConsuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhysicalGoodsConsuleActivity instance) {  
    // A new get() happens on every injection, so whether instances are shared depends on the
    // Provider that was supplied.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PhysicalGoodsConsuleActivity instance, PhysicalGoodsConsulePresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
