/*
 * Shows a list of examination institutions in one of two modes, chosen by the fragment arguments:
 * picking an institution in the current city, or showing the institution the user has stored. In
 * choose mode the city comes from PreferenceManager. If no city is stored, a location lookup runs
 * and its result arrives over RxBus. The presenter then loads institutions and passes them back
 * through showDepartListData into departInfoList, which the adapter renders. Presenter calls made
 * through ?. do nothing unless setPresenter has run before onCreateView.
 */
package com.zennezo.plamexam.view.healthexam

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.location.AMapLocation
import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.DepartJoinItemBean
import com.zennezo.plamexam.bean.ProviceBean
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.databinding.FragmentChooseDepartBinding
import com.zennezo.plamexam.manager.PreferenceManager
import com.zennezo.plamexam.presenter.IBasePresenter
import com.zennezo.plamexam.rxbus.RxBus
import com.zennezo.plamexam.rxbus.RxParam
import com.zennezo.plamexam.util.LocationUtil
import com.zennezo.plamexam.view.apphome.home.HomeActivity
import com.zennezo.plamexam.view.base.AbstractView
import com.zennezo.plamexam.view.main.ChooseCityActivity
import rx.Subscription

class ChooseDepartFragment : AbstractView(), DepartJoinContract.IChooseDepartView {

    private var mRootView: View? = null
    /**
     * Assigned only in setPresenter. Calls made with ?. are skipped while it is null, but
     * getPresenter and onDestroy use !! and throw instead.
     */
    private var mPresenter: DepartJoinContract.IChooseDepartPresenter? = null //Presenter的控制档板
    private var subscription: Subscription? = null

    private var mBinding: FragmentChooseDepartBinding? = null

    /**
     * When true, a pick in choose mode opens the my-institution screen instead of broadcasting the
     * chosen institution on RxBus.
     */
    private var toMyDepart: Boolean = false

    /**
     * Read from the arguments in onCreateView. Every later branch in the fragment tests it against
     * FROM_CHOOSE_DEPART or FROM_MY_DEPART.
     */
    private var from = FROM_CHOOSE_DEPART

    /**
     * Handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val departInfoList: ArrayList<DepartJoinItemBean.InstitutionListBean> = ArrayList()

    companion object {
        // Stores the mode and flag in arguments so they survive re-creation of the fragment;
        // onCreateView reads them back under the same keys.
        fun newInstance(from: Int, toMyDepart: Boolean): ChooseDepartFragment {
            val fragment = ChooseDepartFragment()
            val bundle = Bundle()
            bundle.putInt(FROM, from)
            bundle.putBoolean(TO_MY_DEPART, toMyDepart)
            fragment.arguments = bundle
            return fragment
        }

        const val FROM = "FROM"
        const val FROM_MY_DEPART = 2
        const val FROM_CHOOSE_DEPART = 1

        const val TO_MY_DEPART = "ToMyDepart"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_depart, container, false)
        mRootView = mBinding!!.root
        // The defaults apply when a key is missing; the !! throws only when arguments itself is
        // null.
        from = arguments?.getInt(FROM, FROM_CHOOSE_DEPART)!!
        toMyDepart = arguments?.getBoolean(TO_MY_DEPART, false)!!

        if (from == FROM_CHOOSE_DEPART) {
            setCustomerTitle(mBinding!!.root, "选择体检机构")
            mBinding!!.includeTitleBar.imgActionbarLeft.setImageResource(R.mipmap.btn_go_back_black)
            mBinding?.includeTitleBar?.tvAddReport?.visibility = View.INVISIBLE
            mBinding!!.tvDepartSubtitle.text = "当前定位城市："
            val cityInfo1: String = PreferenceManager.getInstance().cityInfo
            // With no stored city, the fragment also subscribes to the location result and starts
            // a lookup. The list is then loaded from onRxEventReceiver once a city arrives, not
            // here.
            if (TextUtils.isEmpty(cityInfo1)) {
                registerRxBus("MAINGET_LOCATION", "MAINSET_CITY_INFO")
                LocationUtil.getLocation()
                mBinding!!.tvCityName.visibility = View.GONE
                mBinding!!.ivCityRight.visibility = View.VISIBLE
            } else {
                registerRxBus("MAINSET_CITY_INFO")
                mBinding?.tvCityName?.text = cityInfo1
                mBinding!!.tvCityName.visibility = View.VISIBLE
                mBinding!!.ivCityRight.visibility = View.VISIBLE
                // A city is already known, so the institution list can be requested right away.
                mPresenter?.getDepartListData()
            }
            mBinding!!.tvCityName.setOnClickListener {
                goToChooseCity()
            }
            mBinding!!.ivCityRight.setOnClickListener {
                goToChooseCity()
            }
            mBinding?.tvExchangeCity?.setOnClickListener {
                goToChooseCity()
            }
        } else {
            // Listens for a pick made in choose mode, so the single shown institution can be
            // replaced without reopening the screen.
            registerRxBus("MAINSET_DEPART_INFO")
            setCustomerTitle(mBinding!!.root, "我的机构")
            mBinding!!.includeTitleBar.imgActionbarLeft.setImageResource(R.mipmap.btn_close_black)
            mBinding?.includeTitleBar?.tvAddReport?.visibility = View.VISIBLE
            mBinding?.includeTitleBar?.tvAddReport?.text = "切换"
            mBinding!!.tvDepartSubtitle.text = "当前体检机构："
            mBinding!!.tvCityName.visibility = View.GONE
            mBinding!!.ivCityRight.visibility = View.GONE
            mBinding!!.tvExchangeCity.visibility = View.GONE
            // This mode shows only the stored institution, if any; nothing is requested from the
            // presenter.
            val departName1 = PreferenceManager.getInstance().departInfo
            departName1?.let {
                departInfoList.add(it)
            }
            mBinding?.includeTitleBar?.tvAddReport?.setOnClickListener {
                activity?.let { it1 -> ChooseDepartActivity.jump(it1) }
            }
        }

        val adapter = ChooseDepartAdapter(departInfoList, context!!)
        adapter.setOnItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<Any> {
            override fun onClick(data: Any?, position: Int) {
                // Items arrive typed as Any, and anything that is not an institution is ignored.
                if (data is DepartJoinItemBean.InstitutionListBean) {
                    if (from == FROM_CHOOSE_DEPART) {
                        // Stored before navigating, so the next screen and later launches can read
                        // the chosen institution from preferences.
                        PreferenceManager.getInstance().putDepartInfo(data)

                        if (toMyDepart) {
                            activity?.let {
                                ChooseDepartActivity.jump(it, FROM_MY_DEPART)
                            }
                        } else {
                            RxBus.shareInstance().postRxParam(RxParam("MAINSET_DEPART_INFO", data))
                        }
                        // Runs after both branches, closing the choosing screen whether it jumped
                        // onward or broadcast the pick.
                        activity!!.finish()
                    } else {
                        startActivity(Intent(activity, HomeActivity::class.java).putExtra("HOME_DEPARTCODE", data.institutionCode))
                    }
                }
            }
        })

        mBinding!!.recycleView.adapter = adapter

        return mBinding!!.root
    }

    /**
     * Choosing a city begins with fetching the city list; the presenter replies through
     * showCityList.
     */
    private fun goToChooseCity() {
        mPresenter?.getCityList()
    }

    /**
     * Only the region names are passed to ChooseCityActivity, so it receives strings and not the
     * full beans.
     */
    override fun showCityList(cityList: List<ProviceBean>) {
        val names = ArrayList<String>()
        cityList.forEach { names.add(it.regionName) }
        activity?.let { it.startActivity(Intent(activity, ChooseCityActivity::class.java).putStringArrayListExtra(ChooseCityActivity.KEY_CITY_LIST, names)) }
    }

    override fun getPresenter(): IBasePresenter = mPresenter!!

    override fun getRootView(): View = mRootView!!

    /**
     * Cancelling the presenter's request relies on setPresenter having run, because of the !! on
     * mPresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.let {
            if (subscription!!.isUnsubscribed) {
                subscription!!.unsubscribe()
            }
        }
        mPresenter!!.cancelRequest()
    }

    /**
     * Uses the no-data overlay on R.id.rLayout, which is separate from the llEmptyContent toggle
     * in showDepartListData.
     */
    override fun showEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            showNoDataLayer(R.id.rLayout, "暂无数据", R.mipmap.ic_logo)
        } else {
            hideNoDataLayer(R.id.rLayout)
        }
    }

    override fun setPresenter(presenter: DepartJoinContract.IChooseDepartPresenter?) {
        mPresenter = presenter
    }

    /**
     * Clears first so that a new result replaces the old rows. For an empty result the list is
     * hidden and llEmptyContent is shown, but notify still runs so the adapter drops the stale
     * rows.
     */
    override fun showDepartListData(daDepartNameListBean: List<DepartJoinItemBean.InstitutionListBean>) {
        departInfoList.clear()
        if (daDepartNameListBean.isNotEmpty()) {
            mBinding?.recycleView?.visibility = View.VISIBLE
            mBinding?.llEmptyContent?.visibility = View.GONE
            departInfoList.addAll(daDepartNameListBean)
            mBinding?.recycleView?.adapter?.notifyDataSetChanged()
        } else {
            mBinding?.recycleView?.visibility = View.GONE
            mBinding?.llEmptyContent?.visibility = View.VISIBLE
            mBinding?.recycleView?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Events are filtered by mode: choose mode reacts only to the location and city tags, and
     * my-institution mode only to the institution tag.
     */
    override fun onRxEventReceiver(param: RxParam<*>?) {
        super.onRxEventReceiver(param)
        param?.let {
            if (from == FROM_CHOOSE_DEPART) {
                if ("MAINGET_LOCATION" == param.tag) {
                    if (param.data is AMapLocation) {
                        val aMapLocation = param.data as AMapLocation
                        // A location is applied only when no city is stored yet, so it never
                        // overwrites a city set in the meantime. Saving it lets the next open skip
                        // the lookup.
                        if (!TextUtils.isEmpty(aMapLocation.city) && TextUtils.isEmpty(PreferenceManager.getInstance().cityInfo)) {
                            PreferenceManager.getInstance().putCityInfo(aMapLocation.city)
                            mBinding?.tvCityName?.visibility = View.VISIBLE
                            mBinding?.tvCityName?.text = aMapLocation.city
                            mPresenter?.getDepartListData()
                        }
                    }
                } else if ("MAINSET_CITY_INFO" == param.tag) {
                    if (param.data is String) {
                        val cityInfo = param.data as String
                        mBinding?.tvCityName?.visibility = View.VISIBLE
                        mBinding?.tvCityName?.text = cityInfo
                        // A city set from elsewhere always triggers a reload, even when the name
                        // equals the one already shown.
                        mPresenter?.getDepartListData()
                    }
                }
            }
            // Replaces the single row with the institution picked in choose mode, keeping the list
            // at one entry.
            if (from == FROM_MY_DEPART) {
                if ("MAINSET_DEPART_INFO" == param.tag) {
                    if (param.data is DepartJoinItemBean.InstitutionListBean) {
                        departInfoList.clear()
                        departInfoList.add(param.data as DepartJoinItemBean.InstitutionListBean)
                        mBinding?.recycleView?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
