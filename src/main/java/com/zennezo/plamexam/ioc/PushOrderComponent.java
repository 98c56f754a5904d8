/*
 * Activity-scoped Dagger component that fills PushOrderActivity's injected fields from
 * PushOrderModule and the bindings AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(
    modules = PushOrderModule.class,
    dependencies = {AppComponent.class}
)
public interface PushOrderComponent {
    void inject(PushOrderActivity pushOrderActivity);
}
