/*
 * About-us screen that inflates its layout, sets a title and a version label, and links rows to
 * other screens. Three rows open TeamIntroductionActivity with a SysConfig URL constant and a type
 * code (9, 7 or 8). One row opens AboutUsActivity and another opens DepartJoinActivity. initEvent
 * depends on mRootView, so it must run after the inflate in onCreateView.
 */
package com.zennezo.plamexam.view.mine.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zennezo.plamexam.R
import com.zennezo.plamexam.framework.SysConfig
import com.zennezo.plamexam.view.base.BaseFragment
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NewAboutUsFragment : BaseFragment() {
    var mRootView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_new_about_us, container, false)
        setCustomerTitle(mRootView, "关于我们")
        initEvent()
        return mRootView
    }

    /**
     * Most lookups unwrap with !! and throw if the view is absent, while the text_layer_des lookup
     * uses safe calls and skips a missing view silently.
     */
    private fun initEvent() {
        mRootView!!.findViewById<LinearLayout>(R.id.linear_intro)
                .setOnClickListener { startActivity(Intent(activity, AboutUsActivity::class.java)) }

        val text = mRootView!!.findViewById<TextView>(R.id.text_version_des)
        // The version label is a fixed literal, not read from package info, so it shows this text
        // whatever build is installed.
        text.text = "V5.4.4"

        //进入公司介绍页面。
        mRootView!!.findViewById<TextView>(R.id.text_intro_company).setOnClickListener {
            // Extras pair the COMPANY_INTRODUCE address with type code 9; the two rows below use
            // COMPANY_JOIN with 7 and COMPANY_LAYER with 8.
            startActivity(Intent(activity, TeamIntroductionActivity::class.java)
                    .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.COMPANY_INTRODUCE)
                    .putExtra("DOINTENT_TYPE", 9))
        }
        mRootView!!.findViewById<TextView>(R.id.text_depart_join)
                .setOnClickListener { startActivity(Intent(activity, DepartJoinActivity::class.java)) }

        //进入公司介绍页面的公司招聘.

        mRootView!!.findViewById<TextView>(R.id.text_join_change).setOnClickListener {
            startActivity(Intent(activity, TeamIntroductionActivity::class.java)
                    .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.COMPANY_JOIN)
                    .putExtra("DOINTENT_TYPE", 7))
        }


        mRootView?.findViewById<TextView>(R.id.text_layer_des)?.setOnClickListener {
            startActivity(Intent(activity, TeamIntroductionActivity::class.java)
                    .putExtra("DOINTENT_TYPE", 8)
                    .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.COMPANY_LAYER))
        }
    }


    companion object {

        /**
         * The apply block is empty, so newInstance sets no arguments and matches the plain
         * constructor.
         */
        fun newInstance() =
                NewAboutUsFragment().apply {
                }
    }
}
