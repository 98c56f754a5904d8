/*
 * Declares the activity-scoped Dagger component whose inject method fills
 * HealthPackDetailActivity's fields from AppComponent and HealthPackDetailModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.apphome.healthpack.HealthPackDetailActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,
        modules = HealthPackDetailModule.class)
public interface HealthPackDetailComponent {
    void inject(HealthPackDetailActivity activity);
}
