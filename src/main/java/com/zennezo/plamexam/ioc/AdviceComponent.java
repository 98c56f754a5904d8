/*
 * Activity-scoped component that fills AdviceActivity from AdviceModule and the getters
 * AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.settings.AdviceActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = AdviceModule.class)
public interface AdviceComponent {

    void inject(AdviceActivity activity);

}
