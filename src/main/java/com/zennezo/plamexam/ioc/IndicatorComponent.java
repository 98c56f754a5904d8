/*
 * Declares the activity-scoped Dagger component that injects IndicatorActivity using
 * AppComponent's bindings and IndicatorModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.indicator.IndicatorActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,
        modules = IndicatorModule.class)
public interface IndicatorComponent {
    void inJect(IndicatorActivity activity);

}
