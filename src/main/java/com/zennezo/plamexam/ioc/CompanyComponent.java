/*
 * Activity-scoped component that depends on AppComponent and CompanyModule; inject populates a
 * CompanyActivity's injectable members.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.companyappointment.CompanyActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = CompanyModule.class)
public interface CompanyComponent {
     void inject(CompanyActivity activity);
}
