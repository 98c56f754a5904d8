/*
 * Stores the registration view given at construction in a final field and supplies that same
 * instance whenever Dagger needs RegistContract.IRegistView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.RegistContract;

import dagger.Provides;

@dagger.Module
public class RegistModule {
    private final RegistContract.IRegistView mView;
    public RegistModule(RegistContract.IRegistView iRegistView) {
        mView = iRegistView;
    }
    @Provides
    public RegistContract.IRegistView provideRegistView(){
        return mView;
    }
}
