/*
 * Keeps the user info view passed in at construction and binds it as
 * UserInfoContract.IUserInfoView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.UserInfoContract;

import dagger.Provides;

@dagger.Module
public class UserInfoModule {

  private final UserInfoContract.IUserInfoView mView;

  public UserInfoModule(UserInfoContract.IUserInfoView view) {
    mView = view;
  }

  @Provides
  public UserInfoContract.IUserInfoView provideUserInfoView() {
    return mView;
  }
}
