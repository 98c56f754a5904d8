/*
 * Declares the activity-scoped Dagger component that fills the injected fields of
 * ExamSingleDetailActivity from AppComponent and ExamSingleDetailModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = ExamSingleDetailModule.class)
public interface ExamSingleDetailComponent {
    void inJect(ExamSingleDetailActivity activity);
}
