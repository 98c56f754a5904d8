/*
 * Activity-scoped Dagger component that combines AppComponent with TargetPhysicalGoodsModule;
 * inject fills TargetPhysicalGoodActivity's injected fields.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.view.intentgoods.TargetPhysicalGoodActivity
import dagger.Component

@ScopeType.ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TargetPhysicalGoodsModule::class))
interface TargetPhysicalGoodsComponent
{
    fun inject(activity: TargetPhysicalGoodActivity)
}
