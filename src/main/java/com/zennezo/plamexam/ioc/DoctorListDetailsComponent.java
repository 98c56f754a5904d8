/*
 * Declares activity-scoped injection of DoctorDetailsSplashActivity, combining
 * IDoctorListDetailsModule with the services AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = IDoctorListDetailsModule.class)
public interface DoctorListDetailsComponent {

    void inJect(DoctorDetailsSplashActivity activity);
}
