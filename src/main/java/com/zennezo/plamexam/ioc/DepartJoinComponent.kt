/*
 * Activity-scoped Dagger component built on AppComponent and DepartJoinModule; inject fills
 * DepartJoinActivity's injected fields.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.view.mine.settings.DepartJoinActivity
import dagger.Component

@ScopeType.ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DepartJoinModule::class))
interface DepartJoinComponent {
    fun inject(activity: DepartJoinActivity)
}
