/*
 * Declares the activity-scoped Dagger component that injects HealthPackListActivity using
 * AppComponent's bindings and HealthPackListModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.apphome.healthpack.HealthPackListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,
        modules = HealthPackListModule.class)
public interface HealthPackListComponent {
    void inject(HealthPackListActivity activity);
}
