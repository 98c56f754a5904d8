/*
 * Activity-scoped Dagger component injecting PushReportActivity with the view from
 * PushReportModule and the bindings AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.message.PushReportActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(
    modules = PushReportModule.class,
    dependencies = {AppComponent.class}
)
public interface PushReportcomponent {
    void inject(PushReportActivity mActivity);
}
