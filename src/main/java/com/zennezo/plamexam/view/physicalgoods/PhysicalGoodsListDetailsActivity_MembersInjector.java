/*
 * Assigns the list details activity's presenter field. The constructor stores a Provider.
 * injectMembers calls get() once per activity and passes the result to the static
 * injectMPresenter, which writes the package-visible mPresenter field directly.
 */
package com.zennezo.plamexam.view.physicalgoods;

import com.zennezo.plamexam.presenter.PhysicalGoodsListDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalGoodsListDetailsActivity_MembersInjector implements MembersInjector<PhysicalGoodsListDetailsActivity> {
  private final Provider<PhysicalGoodsListDetailsPresenter> mPresenterProvider;

  public PhysicalGoodsListDetailsActivity_MembersInjector(Provider<PhysicalGoodsListDetailsPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhysicalGoodsListDetailsActivity> create(Provider<PhysicalGoodsListDetailsPresenter> mPresenterProvider) {  
      return new PhysicalGoodsListDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhysicalGoodsListDetailsActivity instance) {  
    // The presenter comes from the Provider at injection time, so each call to injectMembers can
    // receive a different instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PhysicalGoodsListDetailsActivity instance, PhysicalGoodsListDetailsPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
