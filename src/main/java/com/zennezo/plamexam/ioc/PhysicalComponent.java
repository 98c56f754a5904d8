/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with PhysicalModule's
 * view and injects them into ExamReserveListActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthexam.ExamReserveListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PhysicalModule.class)
public interface PhysicalComponent {
    void inject(ExamReserveListActivity activity);
}
