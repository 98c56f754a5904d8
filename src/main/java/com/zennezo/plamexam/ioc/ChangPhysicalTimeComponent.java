/*
 * Activity-scoped component that draws on AppComponent and ChangPhysicalTimeModule; inJect fills
 * the injectable members of a ChangPhysicalTimeActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.serviceorder.orderh5.ChangPhysicalTimeActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangPhysicalTimeModule.class)
public interface ChangPhysicalTimeComponent {
    void inJect(ChangPhysicalTimeActivity activity);

}
