/*
 * Activity-scoped Dagger component that joins AppComponent's bindings with PhysicalDetailsModule's
 * view to fill ExamReserveInfoActivity's injected fields.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthexam.ExamReserveInfoActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PhysicalDetailsModule.class)
public interface PhysicalDetailsComponent {
    void inject(ExamReserveInfoActivity activity);
}
