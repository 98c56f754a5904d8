/*
 * Activity-scoped Dagger component built on AppComponent; inject fills
 * ServiceBackMoneyStepActivity using the view bound in ServiceBackMoneyStepModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.serviceorder.ServiceBackMoneyStepActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = {ServiceBackMoneyStepModule.class})
public interface ServiceBackMoneyStepComponent {
    void inject(ServiceBackMoneyStepActivity activity);
}
