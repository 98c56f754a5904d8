/*
 * Activity-scoped Dagger component that fills PushIncreaseActivity's injected fields from
 * AppComponent and PushIncreaseModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.companyappointment.PushIncreaseActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PushIncreaseModule.class)
public interface PushIncreaseComponent {
    void inJect(PushIncreaseActivity activity);
}
