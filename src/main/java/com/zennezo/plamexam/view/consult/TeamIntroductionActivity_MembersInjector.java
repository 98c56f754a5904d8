/*
 * Dagger members injector for TeamIntroductionActivity: create wraps a presenter provider, and
 * injectMembers takes one presenter from it and writes it into the activity through the static
 * injectMPresenter.
 */
package com.zennezo.plamexam.view.consult;

import com.zennezo.plamexam.presenter.TeamIntroductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TeamIntroductionActivity.mPresenter directly, so that field must stay non-private.
 */
public final class TeamIntroductionActivity_MembersInjector implements MembersInjector<TeamIntroductionActivity> {
  private final Provider<TeamIntroductionPresenter> mPresenterProvider;

  public TeamIntroductionActivity_MembersInjector(Provider<TeamIntroductionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamIntroductionActivity> create(Provider<TeamIntroductionPresenter> mPresenterProvider) {
    return new TeamIntroductionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamIntroductionActivity instance) {
    // The provider is asked again on every call, so whether activities share a presenter depends
    // on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TeamIntroductionActivity instance, TeamIntroductionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
