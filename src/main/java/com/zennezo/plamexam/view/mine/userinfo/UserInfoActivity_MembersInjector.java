/*
 * Supplies UserInfoActivity's presenter: injectMembers fetches a UserInfoPresenter from the
 * provider, and the static injectUserInfoPresenter writes it into the package-private field; that
 * static method also lets a caller inject a given instance without a provider.
 */
package com.zennezo.plamexam.view.mine.userinfo;

import com.zennezo.plamexam.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  /**
   * The provider is kept rather than an instance, so the presenter is obtained only when
   * injectMembers runs.
   */
  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> userInfoPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    return new UserInfoActivity_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectUserInfoPresenter(instance, userInfoPresenterProvider.get());
  }

  public static void injectUserInfoPresenter(UserInfoActivity instance,
      UserInfoPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }
}
