/*
 * Carries one ISystemNotifactionView supplied at construction and binds it as
 * TabMessageContract.ISystemNotifactionView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.Provides;

@dagger.Module
public class SystemNotifactionModule {

    private TabMessageContract.ISystemNotifactionView mView;

    public SystemNotifactionModule(TabMessageContract.ISystemNotifactionView mView) {
        this.mView = mView;
    }

    /**
     * Each call returns that same stored reference.
     */
    @Provides
    public TabMessageContract.ISystemNotifactionView providesView(){
        return mView;
    }
}
