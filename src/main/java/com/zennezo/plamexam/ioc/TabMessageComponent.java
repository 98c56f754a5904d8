/*
 * Activity-scoped component that uses TabMessageModule plus AppComponent's bindings to fill a
 * TabMessageActivity through inJect.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.message.TabMessageActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = TabMessageModule.class)
public interface TabMessageComponent {

    void inJect(TabMessageActivity mActivity);
}
