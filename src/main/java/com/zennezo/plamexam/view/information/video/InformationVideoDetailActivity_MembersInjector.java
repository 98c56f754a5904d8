/*
 * Sets the mPresenter field of an InformationVideoDetailActivity from a Provider. injectMembers
 * fetches one presenter from the provider on each call and passes it to the static
 * injectMPresenter, which writes it straight into the package-visible field.
 */
package com.zennezo.plamexam.view.information.video;

import com.zennezo.plamexam.presenter.InformationVideoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationVideoDetailActivity_MembersInjector implements MembersInjector<InformationVideoDetailActivity> {
  private final Provider<InformationVideoDetailsPresenter> mPresenterProvider;

  public InformationVideoDetailActivity_MembersInjector(Provider<InformationVideoDetailsPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationVideoDetailActivity> create(Provider<InformationVideoDetailsPresenter> mPresenterProvider) {  
      return new InformationVideoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationVideoDetailActivity instance) {  
    // Calls get once per injection; whether that yields a fresh or a shared presenter is up to the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InformationVideoDetailActivity instance, InformationVideoDetailsPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
