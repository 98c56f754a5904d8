/*
 * Activity-scoped Dagger component that injects ReportActivity from ReportDetailModule's view and
 * named strings plus AppComponent's bindings.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.reporttext.ReportActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(modules = ReportDetailModule.class, dependencies = AppComponent.class)
public interface ReportDetailComponent {
    void inject(ReportActivity reportDetailActivity);
}
