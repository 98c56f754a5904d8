/*
 * Hosts DepartListFragment and injects a DepartListPresenter through Dagger. The fragment is found
 * or created first, because DepartListModule is built around it as the IDepartListView. Injection
 * then fills mPresenter. Building the component before the fragment exists would leave the module
 * with no view to hand the presenter.
 */
package com.zennezo.plamexam.view.report.get

import android.os.Bundle
import com.zennezo.plamexam.R
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.ioc.DaggerDepartListComponent
import com.zennezo.plamexam.ioc.DepartListModule
import com.zennezo.plamexam.presenter.DepartListPresenter
import com.zennezo.plamexam.util.ActivityUtils
import com.zennezo.plamexam.view.base.BaseActivity
import javax.inject.Inject

class DepartListActivity : BaseActivity() {


    @Inject
    @JvmField
    var mPresenter: DepartListPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_acty)
        var fragment: DepartListFragment?  = supportFragmentManager.findFragmentById(R.id.frameContent) as? DepartListFragment
        if (fragment == null){
            fragment = DepartListFragment.newInstance()
            ActivityUtils.addFragmentToActivity(supportFragmentManager,fragment,R.id.frameContent)
        }
        // The cast throws ClassCastException if DepartListFragment does not implement
        // IDepartListView.
        DaggerDepartListComponent.builder().appComponent(appComponent)
                .departListModule(DepartListModule(fragment as DepartJoinContract.IDepartListView)).build().inJect(this)

    }
}
