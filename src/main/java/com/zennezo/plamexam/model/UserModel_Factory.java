/*
 * Dagger factory that builds a new UserModel on each get call, asking the IUserService provider
 * for a service each time; create is the static entry point for making the factory.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<IUserService> userServiceProvider;

  public UserModel_Factory(Provider<IUserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserModel get() {
    return new UserModel(userServiceProvider.get());
  }

  public static Factory<UserModel> create(Provider<IUserService> userServiceProvider) {
    return new UserModel_Factory(userServiceProvider);
  }
}
