/*
 * Hosts ServiceEvaluateListFragment in the frameContent container and injects this activity's
 * presenter through a Dagger component. The fragment is resolved first, reused if already present
 * or created and added otherwise. That order matters because ServiceEvaluateListModule is built
 * from the fragment.
 */
package com.zennezo.plamexam.view.consult.serviceevaluate

import android.os.Bundle

import com.zennezo.plamexam.R
import com.zennezo.plamexam.ioc.DaggerServiceEvaluateListComponent
import com.zennezo.plamexam.ioc.ServiceEvaluateListModule
import com.zennezo.plamexam.presenter.ServiceEvaluateListPresenter
import com.zennezo.plamexam.util.ActivityUtils
import com.zennezo.plamexam.view.base.BaseActivity

import javax.inject.Inject

import kotlin.jvm.JvmField

class ServiceEvaluateListActivity: BaseActivity() {
    @Inject
    @JvmField
    var mPresenter: ServiceEvaluateListPresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_acty)
        // The safe cast yields null both when no fragment is attached and when another type
        // occupies the container.
        var  mFragment = supportFragmentManager.findFragmentById(R.id.frameContent) as? ServiceEvaluateListFragment
        if (mFragment == null) {
            mFragment = ServiceEvaluateListFragment.
                    newInstance()
            ActivityUtils.addFragmentToActivity(supportFragmentManager, mFragment!!, R.id.frameContent)
        }
        // The fragment is non-null here, and inJect fills mPresenter only after this call, so
        // mPresenter stays null until then.
        DaggerServiceEvaluateListComponent.builder()
                .appComponent(appComponent)
                .serviceEvaluateListModule(ServiceEvaluateListModule(mFragment)).
                build().inJect(this)
    }
}
