/*
 * Activity-scoped Dagger component whose inJect fills PhysicalIncreaseActivity's injected fields
 * from AppComponent and PhysicalIncreaseModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.companyappointment.PhysicalIncreaseActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PhysicalIncreaseModule.class)
public interface PhysicalIncreaseCompentent {
    void inJect(PhysicalIncreaseActivity activity);
}
