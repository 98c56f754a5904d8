/*
 * Dagger component under ActivityScope that injects ModifyNameActivity using AppComponent and
 * ModifyNameModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.userinfo.ModifyNameActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyNameModule.class)
public interface ModifyNameComponent {
    void inject(ModifyNameActivity modifyNameActivity);
}
