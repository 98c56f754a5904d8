/*
 * Declares activity-scoped injection of ErrorAdviceActivity using ErrorAdviceModule and the
 * services AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.report.reporttext.ErrorAdviceActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = ErrorAdviceModule.class)
public interface ErrorAdviceComponent {

    void inJect(ErrorAdviceActivity activity);

}
