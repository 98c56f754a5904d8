/*
 * Wraps the message tab view passed to the constructor and exposes it as the
 * TabMessageContract.ITabMessageView binding.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.Provides;

@dagger.Module
public class TabMessageModule {

    private final TabMessageContract.ITabMessageView mView;

    public TabMessageModule(TabMessageContract.ITabMessageView mView) {
        this.mView = mView;
    }

    /**
     * Returns the stored field unchanged on every call.
     */
    @Provides
    TabMessageContract.ITabMessageView provideTabMesageView() {
        return mView;
    }
}
