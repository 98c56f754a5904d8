/*
 * Sets ConsultDetailActivity's mConsultPresenter from a Provider: injectMembers draws a presenter
 * from the provider and passes it to the static injectMConsultPresenter, which assigns the field.
 * The static method can also be called on its own to set a given presenter.
 */
package com.zennezo.plamexam.view.consult;

import com.zennezo.plamexam.presenter.ConsultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultDetailActivity_MembersInjector implements MembersInjector<ConsultDetailActivity> {
  private final Provider<ConsultPresenter> mConsultPresenterProvider;

  public ConsultDetailActivity_MembersInjector(Provider<ConsultPresenter> mConsultPresenterProvider) {  
    this.mConsultPresenterProvider = mConsultPresenterProvider;
  }

  public static MembersInjector<ConsultDetailActivity> create(Provider<ConsultPresenter> mConsultPresenterProvider) {  
      return new ConsultDetailActivity_MembersInjector(mConsultPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultDetailActivity instance) {  
    // Each call draws one value, so injecting the same activity twice may swap its presenter when
    // the provider is unscoped.
    injectMConsultPresenter(instance, mConsultPresenterProvider.get());
  }

  public static void injectMConsultPresenter(ConsultDetailActivity instance, ConsultPresenter mConsultPresenter) {  
    instance.mConsultPresenter = mConsultPresenter;
  }
}
