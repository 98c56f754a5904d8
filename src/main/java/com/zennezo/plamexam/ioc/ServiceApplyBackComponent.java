/*
 * Activity-scoped Dagger component, dependent on AppComponent, whose inject supplies
 * ServiceApplyBackActivity with ServiceApplyBackModule's view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.serviceorder.ServiceApplyBackActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = {ServiceApplyBackModule.class})
public interface ServiceApplyBackComponent {
    void inject(ServiceApplyBackActivity activity);
}
