/*
 * Activity-scoped component that joins TeamIntroductionModule with AppComponent's bindings; inJect
 * supplies the dependencies of a TeamIntroductionActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(modules = TeamIntroductionModule.class, dependencies = AppComponent.class)
public interface TeamIntroductionComponent {
    void inJect(TeamIntroductionActivity mActivity);
}
