/*
 * Activity-scoped Dagger component that injects PhysicalListActivity from AppComponent's bindings
 * plus PhysicalListModule's view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthexam.PhysicalListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PhysicalListModule.class)
public interface PhysicalListComponent {
    void inJect(PhysicalListActivity activity);
}
