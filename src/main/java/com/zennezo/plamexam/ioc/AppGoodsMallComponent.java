/*
 * Activity-scoped component that fills AppGoodsMallFragment from AppGoodsMallModule and the
 * service getters of AppComponent.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.appgoods.AppGoodsMallFragment;

import dagger.Component;

/**
 * Injects the mall tab fragment itself.
 */
@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = AppGoodsMallModule.class)
public interface AppGoodsMallComponent {

    void inJect(AppGoodsMallFragment fragment);

}
