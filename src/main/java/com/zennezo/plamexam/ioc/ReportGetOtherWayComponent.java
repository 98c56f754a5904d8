/*
 * Activity-scoped Dagger component whose inJect method fills ReportGetOtherWayActivity's
 * dependencies from ReportGetOtherWayModule and the bindings AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.get.ReportGetOtherWayActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(
        modules = ReportGetOtherWayModule.class,
        dependencies = {AppComponent.class}
)
public interface ReportGetOtherWayComponent {
    void inJect(ReportGetOtherWayActivity reportGetOtherWayActivity);
}
