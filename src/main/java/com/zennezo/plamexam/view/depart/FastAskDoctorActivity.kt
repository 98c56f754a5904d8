/*
 * Hosts the quick doctor consultation screen. It puts a FastAskDoctorFragment in the frameContent
 * container, then builds the Dagger component with a module that wraps that fragment and injects
 * the presenter into this activity. The fragment must exist before injection, because the module
 * is built from it.
 */
package com.zennezo.plamexam.view.depart

import android.os.Bundle

import com.zennezo.plamexam.R
import com.zennezo.plamexam.ioc.DaggerFastAskDoctorComponent
import com.zennezo.plamexam.ioc.FastAskDoctorModule
import com.zennezo.plamexam.presenter.FastAskDoctorPresenter
import com.zennezo.plamexam.util.ActivityUtils
import com.zennezo.plamexam.view.base.BaseActivity

import javax.inject.Inject

/**
 * description：快速咨询医生
 */
class FastAskDoctorActivity : BaseActivity() {

    @Inject
    @JvmField
    var mPresenter: FastAskDoctorPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The static field is overwritten by each instance that is created, so it holds the class
        // name of the most recently created one.
        LOCAL_CLASSNAME = localClassName
        setContentView(R.layout.content_acty)
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // and not added a second time.
        var fastAskDoctorFragment = supportFragmentManager.findFragmentById(R.id.frameContent) as? FastAskDoctorFragment
                ?: run {
                    var fragment = FastAskDoctorFragment.newInstance()
                    ActivityUtils.addFragmentToActivity(supportFragmentManager,
                            fragment!!, R.id.frameContent)
                    fragment
                }
        DaggerFastAskDoctorComponent.builder().appComponent(appComponent).fastAskDoctorModule(FastAskDoctorModule(fastAskDoctorFragment)).build().inJect(this)
    }
    companion object {
        @JvmField
        var LOCAL_CLASSNAME: String? = null// 当前Activity的类名
    }
}
