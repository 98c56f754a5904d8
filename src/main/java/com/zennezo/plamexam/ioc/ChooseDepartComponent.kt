/*
 * Activity-scoped Dagger component built on AppComponent and ChooseDepartModule; inJect fills
 * ChooseDepartActivity's injected fields.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.view.healthexam.ChooseDepartActivity
import dagger.Component

@ScopeType.ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ChooseDepartModule::class))
interface ChooseDepartComponent {
    fun inJect(activity: ChooseDepartActivity)
}
