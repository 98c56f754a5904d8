/*
 * Declares how a DepartEvaluteActivity is injected in activity scope, using DepartEvaluteModule
 * and the services AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.apphome.home.DepartEvaluteActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = DepartEvaluteModule.class)
public interface DepartEvaluateComponent {

    void inJect(DepartEvaluteActivity activity);

}
