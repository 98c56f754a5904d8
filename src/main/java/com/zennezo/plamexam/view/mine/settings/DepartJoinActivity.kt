/*
 * Hosts one DepartJoinFragment in frameContent and injects mPresenter through a Dagger component.
 * The component's module receives that fragment as its view.
 */
package com.zennezo.plamexam.view.mine.settings

import android.os.Bundle
import com.zennezo.plamexam.R
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.ioc.DaggerDepartJoinComponent
import com.zennezo.plamexam.ioc.DepartJoinModule
import com.zennezo.plamexam.presenter.DepartJoinPresenter
import com.zennezo.plamexam.util.ActivityUtils
import com.zennezo.plamexam.view.base.BaseActivity
import javax.inject.Inject

class DepartJoinActivity : BaseActivity() {

    @Inject
    @JvmField
    var mPresenter: DepartJoinPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_acty)
        // A fragment already in the container, such as one restored by the fragment manager, is
        // reused rather than added twice.
        var fragment = supportFragmentManager.findFragmentById(R.id.frameContent) as? DepartJoinFragment
        if (fragment == null) {
            fragment = DepartJoinFragment.newInstance()
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment!!, R.id.frameContent)
        }
        // Injection must follow the fragment lookup, since DepartJoinModule is built from the
        // fragment cast to IDepartJoinView.
        DaggerDepartJoinComponent.builder()
                .appComponent(appComponent)
                .departJoinModule(DepartJoinModule(fragment as DepartJoinContract.IDepartJoinView))
                .build().inject(this)
    }
}
