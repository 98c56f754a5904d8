/*
 * Activity-scoped Dagger component that injects PhysicalGoodsListDetailsActivity with
 * AppComponent's bindings and the view from PhysicalGoodsListDetailsModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = PhysicalGoodsListDetailsModule.class)
public interface PhysicalGoodsListDetailsComponent {
    void inJect(PhysicalGoodsListDetailsActivity activity);

}
