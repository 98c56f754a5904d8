/*
 * Holds the system-notification view handed in at construction and exposes it to Dagger as the
 * binding for TabMessageContract.ISystemNotifactionView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TabMessageContract;

import dagger.Provides;

@dagger.Module
public class PushNotifactionModule {
    private TabMessageContract.ISystemNotifactionView mView;
    public PushNotifactionModule(TabMessageContract.ISystemNotifactionView systemNotifactionView) {
        this.mView = systemNotifactionView;
    }

    @Provides
    TabMessageContract.ISystemNotifactionView providesSystemNotifaction() {
        // Returns the same stored instance on every request.
        return mView;
    }
}
