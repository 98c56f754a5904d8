/*
 * Dagger component under ActivityScope that injects MineFragment from AppComponent and MineModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.MineFragment;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class ,modules = MineModule.class)
public interface MineComponent {

    void inject(MineFragment fragment);

}
