/*
 * Declares the activity-scoped Dagger component that injects HomeActivity from AppComponent and
 * HomeModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.apphome.home.HomeActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = HomeModule.class)
public interface HomeComponent {
    void inJect(HomeActivity activity);
}
