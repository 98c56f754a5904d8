/*
 * Declares the activity-scoped Dagger component that injects ExceptionReportActivity, combining
 * AppComponent's bindings with ExceptionReportModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.exception.ExceptionReportActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component( dependencies = AppComponent.class,
        modules = ExceptionReportModule.class)
public interface ExceptionReportComponent {
    void inJect(ExceptionReportActivity activity);
}
