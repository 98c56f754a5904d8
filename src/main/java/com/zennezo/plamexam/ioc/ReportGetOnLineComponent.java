/*
 * Activity-scoped Dagger component whose inJect method fills ReportGetOnLineActivity's
 * dependencies from ReportGetOnLineModule and AppComponent's exposed bindings.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.get.ReportGetOnLineActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(
        modules = ReportGetOnLineModule.class,
        dependencies = {AppComponent.class}
)
public interface ReportGetOnLineComponent {
    void inJect(ReportGetOnLineActivity reportGetOnLineActivity);
}
