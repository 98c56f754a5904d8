/*
 * Sets the AdvicePresenter field of an AdviceActivity from a provider. injectMembers takes one
 * value from the provider per call and hands it to the static setter, which can also be called
 * directly.
 */
package com.zennezo.plamexam.view.mine.settings;

import com.zennezo.plamexam.presenter.AdvicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviceActivity_MembersInjector implements MembersInjector<AdviceActivity> {
  private final Provider<AdvicePresenter> mAdvicePresenterProvider;

  public AdviceActivity_MembersInjector(Provider<AdvicePresenter> mAdvicePresenterProvider) {
    this.mAdvicePresenterProvider = mAdvicePresenterProvider;
  }

  public static MembersInjector<AdviceActivity> create(
      Provider<AdvicePresenter> mAdvicePresenterProvider) {
    return new AdviceActivity_MembersInjector(mAdvicePresenterProvider);
  }

  @Override
  public void injectMembers(AdviceActivity instance) {
    // The provider is asked at injection time, not at construction, so it must be able to supply a
    // presenter by the time the activity is injected.
    injectMAdvicePresenter(instance, mAdvicePresenterProvider.get());
  }

  public static void injectMAdvicePresenter(
      AdviceActivity instance, AdvicePresenter mAdvicePresenter) {
    instance.mAdvicePresenter = mAdvicePresenter;
  }
}
