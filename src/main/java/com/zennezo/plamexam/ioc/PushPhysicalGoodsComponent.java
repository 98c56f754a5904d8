/*
 * Activity-scoped Dagger component that injects PushPhysicalGoodsActivity through its inJect
 * method, drawing on PushPhysicalGoodsModule and AppComponent's exposed bindings.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.physicalgoods.PushPhysicalGoodsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(
        modules = PushPhysicalGoodsModule.class,
        dependencies = {AppComponent.class}
)
public interface PushPhysicalGoodsComponent {
    void inJect(PushPhysicalGoodsActivity pushPhysicalGoodsActivity);
}
