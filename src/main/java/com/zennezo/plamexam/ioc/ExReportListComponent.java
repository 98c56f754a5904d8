/*
 * Declares activity-scoped injection of ExReportListActivity from ExReportListModule and the
 * services AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.ex.ExReportListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = ExReportListModule.class)
public interface ExReportListComponent {

    void inJect(ExReportListActivity activity);

}
