/*
 * Activity-scoped Dagger component that injects RegistActivity from RegistModule plus the bindings
 * AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.login.RegistActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(
        modules = RegistModule.class,
        dependencies = {AppComponent.class}
)
public interface RegistComponent {
    void inject(RegistActivity registActivity);
}
