/*
 * Dagger module that supplies the login view passed in at construction.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.LoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    /**
     * Declared final, so the provided view cannot be swapped once the module exists.
     */
    private final LoginContract.ILoginView mView;

    public LoginModule(LoginContract.ILoginView mView) {
        this.mView = mView;
    }

    @Provides
    public LoginContract.ILoginView provideLoginView()
    {
        return mView;
    }

}
