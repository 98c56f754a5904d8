package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.apphome.AppHomeFragment;

import dagger.Component;

/**
 * Injects the home tab fragment itself, as MineComponent does for the mine tab.
 */
@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = AppHomeModule.class)
public interface AppHomeComponent {

    void inject(AppHomeFragment fragment);

}
