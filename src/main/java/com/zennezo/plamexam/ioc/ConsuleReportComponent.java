/*
 * Activity-scoped Dagger component that takes app-wide bindings from AppComponent and view
 * bindings from ConsuleReportModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.apphome.consuleservice.ConsuleReportActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = ConsuleReportModule.class)
public interface ConsuleReportComponent {
    void inJect(ConsuleReportActivity activity);
}
