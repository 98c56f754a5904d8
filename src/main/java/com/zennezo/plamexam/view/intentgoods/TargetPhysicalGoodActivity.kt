/*
 * Hosts one TargetPhysicalGoodFragment in the frameContent container and injects this activity's
 * presenter through Dagger. onCreate first makes sure the fragment exists. It then hands that
 * fragment to TargetPhysicalGoodsModule as the view.
 */
package com.zennezo.plamexam.view.intentgoods

import android.os.Bundle
import com.zennezo.plamexam.R
import com.zennezo.plamexam.contract.TargetPhysicalGoodsContract
import com.zennezo.plamexam.ioc.DaggerTargetPhysicalGoodsComponent
import com.zennezo.plamexam.ioc.TargetPhysicalGoodsModule
import com.zennezo.plamexam.presenter.TargetPhysicalGoodsPresenter
import com.zennezo.plamexam.util.ActivityUtils
import com.zennezo.plamexam.view.base.BaseActivity
import javax.inject.Inject

class TargetPhysicalGoodActivity : BaseActivity() {

    @Inject
    @JvmField
    var mPresenter: TargetPhysicalGoodsPresenter? = null

    companion object {
        const val KEY_MALL_TYPE = "KEY_MALL_TYPE"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_acty)
        // The safe cast gives null both when the container is empty and when it holds another
        // fragment type; either way a new fragment is added.
        var fragment = supportFragmentManager.findFragmentById(R.id.frameContent) as? TargetPhysicalGoodFragment
        if (fragment == null) {
            fragment = TargetPhysicalGoodFragment.newInstance()
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment!!, R.id.frameContent)
        }
        // This runs after the fragment lookup because the module needs the fragment as its view;
        // the cast throws if the fragment does not implement ItargetPhysicalGoodsView.
        DaggerTargetPhysicalGoodsComponent.builder()
                .appComponent(appComponent)
                .targetPhysicalGoodsModule(TargetPhysicalGoodsModule(fragment as TargetPhysicalGoodsContract.ItargetPhysicalGoodsView))
                .build().inject(this)
    }
}
