/*
 * Activity-scoped Dagger component, dependent on AppComponent, whose inject supplies
 * ReportListActivity with the view bound in ReportListModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = {ReportListModule.class})
public interface ReportListComponent {

    void inject(ReportListActivity activity);

}
