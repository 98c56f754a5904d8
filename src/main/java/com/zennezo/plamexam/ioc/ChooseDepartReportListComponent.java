/*
 * Activity-scoped component that depends on AppComponent and ChooseDepartReportListModule; inJect
 * populates a ChooseReportListActivity's injectable members.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.depart.ChooseReportListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = ChooseDepartReportListModule.class)
public interface ChooseDepartReportListComponent {
    void inJect(ChooseReportListActivity activity);
}
