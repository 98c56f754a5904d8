/*
 * Activity-scoped Dagger component that injects PushNotifactionActivity, combining
 * PushNotifactionModule's view binding with the bindings AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.message.PushNotifactionActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(
    modules = PushNotifactionModule.class,
    dependencies = {AppComponent.class}
)
public interface PushNotifactionComponent {
    void inject(PushNotifactionActivity sys);
}
