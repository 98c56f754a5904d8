/*
 * Declares how a DoctorConsuleActivity is injected in activity scope, from DoctorConsuleModule
 * plus the services AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.message.DoctorConsuleActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = DoctorConsuleModule.class)
public interface DoctorConsuleComponent {

    void inJect(DoctorConsuleActivity activity);

}
