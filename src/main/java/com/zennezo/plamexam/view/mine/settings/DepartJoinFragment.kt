/*
 * Shows groups of institutions as swipeable tabs, one page per group. onCreateView finds the tab
 * and pager views and asks the presenter for the data. The presenter answers through
 * showDepartData, which builds the pages and titles, attaches MyPagerChangAdapter and styles each
 * tab's custom view. setPresenter must run before onCreateView, because both onCreateView and
 * getPresenter dereference mPresenter with !!.
 */
package com.zennezo.plamexam.view.mine.settings

import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.DepartJoinItemBean
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.manager.UserManager
import com.zennezo.plamexam.presenter.IBasePresenter
import com.zennezo.plamexam.util.UIHelper
import com.zennezo.plamexam.view.base.AbstractView

class DepartJoinFragment : AbstractView(), DepartJoinContract.IDepartJoinView {

    companion object {
        fun newInstance(): DepartJoinFragment {
            return DepartJoinFragment()
        }
    }

    private var mRootView: View? = null
    private var mPresenter: DepartJoinContract.IDepartJoinPresenter? = null

    private var departJoinItemBean: List<DepartJoinItemBean>? = null

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    /**
     * fragmentList and stringList are parallel: the adapter takes page i from one and title i from
     * the other, so they must keep the same length and order.
     */
    private var fragmentList = ArrayList<Fragment>()
    private var stringList = ArrayList<String>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_depart_join, container, false)
        setCustomerTitle(mRootView, "机构合作")

        tabLayout = mRootView!!.findViewById(R.id.tab_layout)
        viewPager = mRootView!!.findViewById(R.id.view_pager)

        // Throws if UserManager holds no userInfo, because of the !!. The logged-in user's
        // departCode selects which groups are loaded.
        mPresenter!!.getDepartData(UserManager.getInstance().userInfo!!.departCode, 0)

        return mRootView
    }

    override fun getPresenter(): IBasePresenter {
        return mPresenter!! as IBasePresenter
    }

    override fun getRootView(): View {
        return mRootView!!
    }

    override fun showError(isError: Boolean) {
        if (isError)
            showRetryLayer(R.id.rLayout)
        else
            hideRetryLayer(R.id.rLayout)
    }

    override fun showDepartData(departJoinItemBean: List<DepartJoinItemBean>) {
        this.departJoinItemBean = departJoinItemBean
        var count = departJoinItemBean.size
        for (i in 0 until count) {
            fragmentList.add(DepartJoinPageFragment.newInstance(departJoinItemBean[i].institutionList))
            // Example: groupName "A" with groupSize 3 gives the title "A(3家)", while groupSize 0
            // gives just "A". While the list starts empty, inserting at i equals appending, so
            // both branches add in order.
            if (departJoinItemBean[i].groupSize > 0)
                stringList.add(i, departJoinItemBean[i].groupName + "(" + departJoinItemBean[i].groupSize + "家)")
            else
                stringList.add(departJoinItemBean[i].groupName)
        }

        // The adapter is attached only after both lists are filled, so getCount reports every
        // group. setupWithViewPager then creates one tab per page, titled from getPageTitle.
        val adapter = MyPagerChangAdapter(childFragmentManager)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        for (i in 0 until count) {
            // Each tab gets the tab_item layout. Only tab 0 is bolded here, because it starts
            // selected and the listener below is not yet attached to style it.
            tabLayout.getTabAt(i)!!.setCustomView(R.layout.tab_item)
            if (i == 0) {
                updateTabTextView(tabLayout.getTabAt(i)!!, true)
            }
            val customView = tabLayout.getTabAt(i)!!.customView
            val textView = customView!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.text = stringList[i]
        }

        UIHelper.reflexWithOther(tabLayout, stringList, 15, true)

        // Changing tabs unbolds the old tab and bolds the new one; reselecting the current tab
        // changes nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * A selected tab is shown bold at 15sp and an unselected one normal at 14sp. The text is
     * recopied from tab.text, which holds the page title. A tab without a custom view makes the !!
     * throw.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val customView = tab.customView
            val textView = customView!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.text = tab.text
            textView.textSize = 15f
        } else {
            val customView = tab.customView
            val textView = customView!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.text = tab.text
            textView.textSize = 14f
        }

    }

    override fun setPresenter(presenter: DepartJoinContract.IDepartJoinPresenter?) {
        mPresenter = presenter
    }

    inner class MyPagerChangAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return stringList[position]
        }
    }
}
