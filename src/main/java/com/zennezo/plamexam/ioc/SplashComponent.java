/*
 * Activity-scoped component that combines SplashModule with AppComponent's bindings; inject fills
 * the members of a SplashActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.splash.SplashActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {

    void inject(SplashActivity mActivity);

}
