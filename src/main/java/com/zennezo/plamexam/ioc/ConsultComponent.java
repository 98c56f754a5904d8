/*
 * Activity-scoped component that injects ConsultDetailActivity using AppComponent dependencies
 * plus ConsultModule bindings.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.consult.ConsultDetailActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = ConsultModule.class)
public interface ConsultComponent {
    void inject(ConsultDetailActivity fragment);
}
