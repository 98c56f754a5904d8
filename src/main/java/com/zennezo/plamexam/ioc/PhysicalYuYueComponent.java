/*
 * Activity-scoped Dagger component that injects ExamReserveActivity using AppComponent's bindings
 * and PhysicalYuYueModule's view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthexam.reserve.ExamReserveActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PhysicalYuYueModule.class)
public interface PhysicalYuYueComponent {
    void inject(ExamReserveActivity activity);
}
