/*
 * Fills the paid booking details activity's presenter field. The constructor or create stores a
 * provider, and injectMembers takes one presenter from it and passes it to the static
 * injectMPresenter.
 */
package com.zennezo.plamexam.view.healthexam;

import com.zennezo.plamexam.presenter.PaySucessReserveDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySucessReserveDetailsActivity_MembersInjector implements MembersInjector<PaySucessReserveDetailsActivity> {
  private final Provider<PaySucessReserveDetailsPresenter> mPresenterProvider;

  public PaySucessReserveDetailsActivity_MembersInjector(Provider<PaySucessReserveDetailsPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaySucessReserveDetailsActivity> create(Provider<PaySucessReserveDetailsPresenter> mPresenterProvider) {  
      return new PaySucessReserveDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaySucessReserveDetailsActivity instance) {  
    // There is one get() per injection, and whether it gives a new presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }
  
  public static void injectMPresenter(PaySucessReserveDetailsActivity instance, PaySucessReserveDetailsPresenter mPresenter) {  
    // Writes the field directly, so mPresenter must not be private in the activity.
    instance.mPresenter = mPresenter;
  }
}
