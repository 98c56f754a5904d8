/*
 * Declares activity-scoped injection of DoctorListActivity from IDoctorListModule and the services
 * AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.depart.DoctorListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = IDoctorListModule.class)
public interface DoctorListComponent {

    void inJect(DoctorListActivity activity);

}
