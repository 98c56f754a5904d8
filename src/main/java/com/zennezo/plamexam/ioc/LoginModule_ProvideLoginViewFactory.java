/*
 * Dagger Factory that returns ILoginView by calling LoginModule.provideLoginView() on every get(),
 * with no caching.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory
    implements Factory<LoginContract.ILoginView> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.ILoginView get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.ILoginView> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }
}
