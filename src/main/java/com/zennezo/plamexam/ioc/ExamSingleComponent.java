/*
 * Declares the activity-scoped Dagger component that injects ExamSingleListActivity using
 * AppComponent's bindings plus ExamSingleModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthexam.ExamSingleListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component( dependencies = AppComponent.class,
        modules = ExamSingleModule.class)
public interface ExamSingleComponent {
    void inJect(ExamSingleListActivity activity);
}
