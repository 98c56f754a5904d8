/*
 * Activity-scoped Dagger component on top of AppComponent that injects ReportSortActivity using
 * the view bound in ReportSortModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.reporttext.ReportSortActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = {ReportSortModule.class})
public interface ReportSortComponent {
    void inject(ReportSortActivity activity);
}
