/*
 * Activity-scoped Dagger component built on AppComponent and FastAskDoctorModule; inJect fills
 * FastAskDoctorActivity's injected fields.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.view.depart.FastAskDoctorActivity
import dagger.Component

@ScopeType.ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(FastAskDoctorModule::class))
interface FastAskDoctorComponent {
    fun inJect(activity: FastAskDoctorActivity)
}
