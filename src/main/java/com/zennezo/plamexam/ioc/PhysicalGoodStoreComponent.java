/*
 * Activity-scoped Dagger component that injects PhysicalGoodStoreActivity using AppComponent's
 * bindings and the view from PhysicalGoodStoreModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodStoreActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PhysicalGoodStoreModule.class)
public interface PhysicalGoodStoreComponent {
    void inJect(PhysicalGoodStoreActivity activity);
}
