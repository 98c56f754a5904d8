/*
 * Activity-scoped component that joins SysSetModule with AppComponent's bindings; inject fills the
 * members of a SysSetActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.settings.SysSetActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = SysSetModule.class)
public interface SysSetComponent {

  void inject(SysSetActivity mActivity);

}
