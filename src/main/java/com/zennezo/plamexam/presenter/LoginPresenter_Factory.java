/*
 * Builds LoginPresenter instances for Dagger's Factory interface. It holds a view provider and a
 * user model provider, and on each get call it fetches one value from each and passes them, view
 * first, to a new LoginPresenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.LoginContract;
import com.zennezo.plamexam.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {

    private final Provider<LoginContract.ILoginView> loginViewProvider;

    private final Provider<UserModel> usermodelProvider;

    public LoginPresenter_Factory(
            Provider<LoginContract.ILoginView> loginViewProvider,
            Provider<UserModel> usermodelProvider) {
        this.loginViewProvider = loginViewProvider;
        this.usermodelProvider = usermodelProvider;
    }

    @Override
    public LoginPresenter get() {
        // Each call creates a new presenter, and the providers decide whether the view and the
        // model are shared between presenters.
        return new LoginPresenter(
                loginViewProvider.get(), usermodelProvider.get());
    }

    public static Factory<LoginPresenter> create(
            Provider<LoginContract.ILoginView> loginViewProvider,
            Provider<UserModel> usermodelProvider) {
        return new LoginPresenter_Factory(loginViewProvider, usermodelProvider);
    }
}
