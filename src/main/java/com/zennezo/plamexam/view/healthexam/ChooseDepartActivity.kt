/*
 * Opens the institution choice screen. The static jump helpers start the activity, passing FROM
 * and ToMyDepart as extras. onCreate passes those extras to a new ChooseDepartFragment, or reuses
 * the fragment the manager has restored. It then injects the presenter through a Dagger module
 * built from that fragment.
 */
package com.zennezo.plamexam.view.healthexam

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zennezo.plamexam.R
import com.zennezo.plamexam.ioc.ChooseDepartModule
import com.zennezo.plamexam.ioc.DaggerChooseDepartComponent
import com.zennezo.plamexam.presenter.ChooseDepartPresenter
import com.zennezo.plamexam.util.ActivityUtils
import com.zennezo.plamexam.view.base.BaseActivity

import javax.inject.Inject

/**
 * description：选择机构
 */
class ChooseDepartActivity : BaseActivity() {

    @Inject
    @JvmField
    var mPresenter: ChooseDepartPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_acty)
        var mFragment = supportFragmentManager.findFragmentById(R.id.frameContent) as? ChooseDepartFragment
                ?: run {
                    // When the activity is started without extras, FROM defaults to 1 and
                    // ToMyDepart to false. These are the same defaults the one-argument jump uses.
                    var fragment = ChooseDepartFragment.newInstance(intent.getIntExtra("FROM", 1), intent.getBooleanExtra("ToMyDepart", false))
                    ActivityUtils.addFragmentToActivity(supportFragmentManager,
                            fragment, R.id.frameContent)
                    fragment
                }
        // Injection has to come after the fragment lookup, because the module needs the fragment
        // instance.
        DaggerChooseDepartComponent.builder().appComponent(appComponent).chooseDepartModule(ChooseDepartModule(mFragment)).build().inJect(this)
    }

    /**
     * Every jump overload ends in the three-argument version. Missing arguments default to from =
     * 1 and toMyDepart = false.
     */
    companion object{
        /**
         * 跳转
         */
        fun jump(activity: Activity) {
            jump(activity, 1, false)
        }

        /**
         * 跳转
         * @param from 来源，为 1 时使用转场动画
         */
        fun jump(activity: Activity, from: Int) {
            jump(activity, from, false)
        }

        /**
         * 跳转
         * @param from 来源，为 1 时使用转场动画
         */
        fun jump(activity: Activity, from: Int, toMyDepart: Boolean) {
            activity.startActivity(Intent(activity, ChooseDepartActivity::class.java)
                    .putExtra("FROM", from)
                    .putExtra("ToMyDepart", toMyDepart))
            // The slide-down transition is applied right after startActivity, and only when from
            // is 1.
            if (from == 1)
                activity.overridePendingTransition(R.anim.to_down_in, R.anim.to_down_out)
        }
    }
}
