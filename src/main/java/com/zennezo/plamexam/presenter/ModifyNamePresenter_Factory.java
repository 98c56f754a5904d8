/*
 * Builds ModifyNamePresenter instances for Dagger's Factory interface. It stores a view provider
 * and a user model provider, and each get call fetches one value from each, view first, and
 * returns a new presenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.UserInfoContract;
import com.zennezo.plamexam.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class ModifyNamePresenter_Factory implements Factory<ModifyNamePresenter> {

    private final Provider<UserInfoContract.IModifyNameView> mViewProvider;

    private final Provider<UserModel> userModelProvider;

    public ModifyNamePresenter_Factory(
            Provider<UserInfoContract.IModifyNameView> mViewProvider,
            Provider<UserModel> userModelProvider) {
        this.mViewProvider = mViewProvider;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public ModifyNamePresenter get() {
        return new ModifyNamePresenter(mViewProvider.get(), userModelProvider.get());
    }

    // Static shorthand for the constructor; no provider is queried until get is called.
    public static Factory<ModifyNamePresenter> create(
            Provider<UserInfoContract.IModifyNameView> mViewProvider,
            Provider<UserModel> userModelProvider) {
        return new ModifyNamePresenter_Factory(mViewProvider, userModelProvider);
    }
}
