/*
 * Activity-scoped component that depends on AppComponent and CompanyLoginModule; inJect fills the
 * injectable members of a CompanyLoginActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.companyappointment.CompanyLoginActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = CompanyLoginModule.class)
public interface CompanyLoginComponent {
    void inJect(CompanyLoginActivity activity);

}
