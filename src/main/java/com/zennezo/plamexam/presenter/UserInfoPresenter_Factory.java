/*
 * Dagger factory for UserInfoPresenter. It holds three providers and builds a new presenter from
 * their current values on each get(). The field newsDetailViewProvider supplies the IUserInfoView.
 * The providers are passed in constructor order: view, UserModel, then MyAddressModel.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.UserInfoContract;
import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * Despite its name, this provider yields the user info view that is passed as the constructor's
   * first argument.
   */
  private final Provider<UserInfoContract.IUserInfoView> newsDetailViewProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<MyAddressModel> myAddressModelProvider;

  public UserInfoPresenter_Factory(
      Provider<UserInfoContract.IUserInfoView> newsDetailViewProvider,
      Provider<UserModel> userModelProvider,
      Provider<MyAddressModel> myAddressModelProvider) {
    this.newsDetailViewProvider = newsDetailViewProvider;
    this.userModelProvider = userModelProvider;
    this.myAddressModelProvider = myAddressModelProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Each call creates a separate presenter, and each one calls setPresenter on whichever view
    // the provider returns.
    return new UserInfoPresenter(
        newsDetailViewProvider.get(), userModelProvider.get(), myAddressModelProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static Factory<UserInfoPresenter> create(
      Provider<UserInfoContract.IUserInfoView> newsDetailViewProvider,
      Provider<UserModel> userModelProvider,
      Provider<MyAddressModel> myAddressModelProvider) {
    return new UserInfoPresenter_Factory(
        newsDetailViewProvider, userModelProvider, myAddressModelProvider);
  }
}
