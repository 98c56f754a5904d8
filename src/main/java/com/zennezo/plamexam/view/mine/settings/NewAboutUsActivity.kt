/*
 * Hosts NewAboutUsFragment in the frameContent container of the shared content_acty layout.
 */
package com.zennezo.plamexam.view.mine.settings

import android.os.Bundle
import com.zennezo.plamexam.R
import com.zennezo.plamexam.util.ActivityUtils
import com.zennezo.plamexam.view.base.BaseActivity

class NewAboutUsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_acty)
        // After recreation the fragment manager restores the earlier fragment, so this lookup
        // finds it and no second copy is added; a new one is built only on first creation.
        var fragment: NewAboutUsFragment? = supportFragmentManager.findFragmentById(R.id.frameContent) as?NewAboutUsFragment
        if (fragment == null) {
            fragment = NewAboutUsFragment.newInstance()
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.frameContent)
        }
    }
}
