/*
 * A Dagger MembersInjector that sets TopicDetailsActivity's mPresenter field from a provider.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import com.zennezo.plamexam.presenter.TopicDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailsActivity_MembersInjector implements MembersInjector<TopicDetailsActivity> {
  private final Provider<TopicDetailsPresenter> mPresenterProvider;

  public TopicDetailsActivity_MembersInjector(Provider<TopicDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicDetailsActivity> create(
      Provider<TopicDetailsPresenter> mPresenterProvider) {
    return new TopicDetailsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Asks the provider on every call, so whether repeated injections share one presenter depends on
   * that provider.
   */
  @Override
  public void injectMembers(TopicDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a presenter can be assigned without a provider. It writes the package-private field
   * directly.
   */
  public static void injectMPresenter(
      TopicDetailsActivity instance, TopicDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
