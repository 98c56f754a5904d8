/*
 * Activity-scoped Dagger component that depends on AppComponent and fills a
 * ReportGetRecordActivity's injected fields through inJect.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.get.ReportGetRecordActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = {ReportGetRecordModule.class})
public interface ReportGetRecordComponent {
    void inJect(ReportGetRecordActivity activity);
}
