/*
 * Activity-scoped Dagger component that combines AppComponent with ServiceEvaluateListModule;
 * inJect fills ServiceEvaluateListActivity's injected fields.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.view.consult.serviceevaluate.ServiceEvaluateListActivity
import dagger.Component

@ScopeType.ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ServiceEvaluateListModule::class))
interface ServiceEvaluateListComponent {
    fun inJect(activity: ServiceEvaluateListActivity)
}
