/*
 * Activity-scoped Dagger component built on AppComponent and DepartListModule; inJect fills
 * DepartListActivity's injected fields.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.view.report.get.DepartListActivity
import dagger.Component

@ScopeType.ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DepartListModule::class))
interface DepartListComponent {
    fun inJect(activity: DepartListActivity)
}
