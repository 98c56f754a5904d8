/*
 * Dagger module that returns the IModifyNameView it was constructed with whenever that type is
 * requested.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.UserInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyNameModule {

    private UserInfoContract.IModifyNameView mView;

    public ModifyNameModule(UserInfoContract.IModifyNameView mView) {
        this.mView = mView;
    }

    @Provides
    public UserInfoContract.IModifyNameView providesView() {
        return mView;
    }
}
