/*
 * Serves UserInfoModule's view through the Factory interface and calls provideUserInfoView on each
 * get.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserInfoViewFactory implements Factory<UserInfoContract.IUserInfoView> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserInfoViewFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.IUserInfoView get() {
    // Throws a NullPointerException with this message if that call returns null.
    return Preconditions.checkNotNull(
        module.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.IUserInfoView> create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserInfoViewFactory(module);
  }
}
