/*
 * Activity-scoped Dagger component injecting ReportGetActivity from ReportGetModule's view and the
 * bindings AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.get.ReportGetActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(modules = ReportGetModule.class,dependencies = AppComponent.class)
public interface ReportGetComponent {
    void inject(ReportGetActivity reportGetActivity);
}
