/*
 * Declares activity-scoped injection of ExamReserveDetailsActivity, drawing on
 * ExamReserveDetailsModule and the services AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = ExamReserveDetailsModule.class)
public interface ExamReserveDetailsComponent {

    void inJect(ExamReserveDetailsActivity activity);

}
