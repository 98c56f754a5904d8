/*
 * Sets PushIncreaseActivity's mPresenter from a Provider: injectMembers asks the provider for a
 * presenter on each call and passes it to the static injectMPresenter, which writes the field
 * directly. The field has no access modifier, so this class has to be in the activity's package.
 */
package com.zennezo.plamexam.view.companyappointment;

import com.zennezo.plamexam.presenter.PushIncreasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushIncreaseActivity_MembersInjector implements MembersInjector<PushIncreaseActivity> {
  private final Provider<PushIncreasePresenter> mPresenterProvider;

  public PushIncreaseActivity_MembersInjector(Provider<PushIncreasePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushIncreaseActivity> create(Provider<PushIncreasePresenter> mPresenterProvider) {  
      return new PushIncreaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushIncreaseActivity instance) {  
    // One get() per injection; whether that yields a new or a shared presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PushIncreaseActivity instance, PushIncreasePresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
