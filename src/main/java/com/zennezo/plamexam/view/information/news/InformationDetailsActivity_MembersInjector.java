/*
 * Assigns InformationDetailsActivity's mPresenter field from a javax.inject Provider. Each
 * injectMembers call asks the provider for an instance and writes it through injectMPresenter,
 * which callers can also use to set the field directly.
 */
package com.zennezo.plamexam.view.information.news;

import com.zennezo.plamexam.presenter.InformationDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationDetailsActivity_MembersInjector implements MembersInjector<InformationDetailsActivity> {
  /**
   * Kept for the injector's lifetime; get is called once per injectMembers, so whether activities
   * share a presenter depends on the provider's scope.
   */
  private final Provider<InformationDetailsPresenter> mPresenterProvider;

  public InformationDetailsActivity_MembersInjector(Provider<InformationDetailsPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationDetailsActivity> create(Provider<InformationDetailsPresenter> mPresenterProvider) {  
      return new InformationDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationDetailsActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InformationDetailsActivity instance, InformationDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
