/*
 * Activity-scoped Dagger component that fills PhysicalGoodsConsuleActivity's injected fields from
 * AppComponent plus PhysicalGoodsConsuleModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsConsuleActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PhysicalGoodsConsuleModule.class)
public interface PhysicalGoodsConsuleComponent {
    void inJect(PhysicalGoodsConsuleActivity activity);
}
