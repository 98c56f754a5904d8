/*
 * Shows a searchable list of department names and hands the chosen name back through RxBus before
 * closing the host activity. A presenter must be injected with setPresenter before onCreateView,
 * which asks it for the data. The list, the item clicks and the search box are wired only when
 * showDepartListData is called with names. Each search filters the unsorted names off the main
 * thread and pushes the matches to the adapter on the main thread. The live search subscription is
 * kept in a field so that a new search or onDestroy can cancel it.
 */
package com.zennezo.plamexam.view.report.get

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zennezo.plamexam.R
import com.zennezo.plamexam.common.EditTextWithDel
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.presenter.IBasePresenter
import com.zennezo.plamexam.rxbus.RxBus
import com.zennezo.plamexam.rxbus.RxParam
import com.zennezo.plamexam.util.ToastUtils
import com.zennezo.plamexam.util.UIHelper
import com.zennezo.plamexam.view.base.AbstractView

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 *
 * A simple [Fragment] subclass.
 * Use the [DepartListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DepartListFragment : AbstractView(), DepartJoinContract.IDepartListView {

    /**
     * Set in onCreateView; getRootView throws if it is called before then.
     */
    private var mRootView:View?=null
    private var recycleview: RecyclerView?=null
    /**
     * Dereferenced with !! in onCreateView, getPresenter and onDestroy, so setPresenter must run
     * first.
     */
    private var mPresenter:DepartJoinContract.IDepartListPresenter?=null
    private var imageView: ImageView?=null
    private var editTextWithDel: EditTextWithDel?=null
    private var searchText: TextView?=null

    private var departListAdapter: DepartListAdapter?=null
    /**
     * Holds only the newest search; startSearch cancels the previous one before replacing it.
     */
    private var subscription: Subscription? = null

    override fun showError(isError: Boolean) {
        if(isError) {
            showRetryLayer(R.id.rLayout)
        } else {
            hideRetryLayer(R.id.rLayout)
        }
    }

    override fun showEmpty(isEmpty: Boolean) {
        if(isEmpty){
            showNoDataLayer(R.id.rLayout,"暂无数据",R.mipmap.ic_logo)
        }else{
            hideNoDataLayer(R.id.rLayout)
        }
    }

    override fun getRootView(): View {
        return mRootView!!
    }

    companion object {

        fun newInstance() =
                DepartListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mRootView=inflater.inflate(R.layout.fragment_depart_list, container, false)
        recycleview = mRootView!!.findViewById(R.id.recycle_view) as RecyclerView
        imageView=mRootView!!.findViewById(R.id.img_actionbar_left) as ImageView
        editTextWithDel=mRootView!!.findViewById(R.id.edit_search) as EditTextWithDel
        searchText=mRootView!!.findViewById(R.id.search_text) as TextView
        // Only asks for data; the RecyclerView gets no adapter until showDepartListData runs.
        mPresenter!!.getDepartListData()
        imageView!!.setOnClickListener {
            activity!!.finish()
        }
        return mRootView
    }

    override fun getPresenter(): IBasePresenter {
        return mPresenter!!
    }

    override fun showDepartListData(daDepartNameListBean: List<String>) {

        recycleview!!.layoutManager=LinearLayoutManager(activity, OrientationHelper.VERTICAL,false)
        // The sorted copy feeds the adapter, while the original unsorted list is what both search
        // paths filter.
        val sortedDepartNames= daDepartNameListBean.sortedBy {UIHelper.converterToFirstSpell(it)}
        departListAdapter= DepartListAdapter(sortedDepartNames,context!!)
        recycleview!!.adapter=departListAdapter
        // A String item is posted under the RxBus key. The activity finishes in either case, so a
        // non-String item just closes the screen.
        departListAdapter!!.setOnItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<Any> {
            override fun onClick(t: Any?, position: Int) {
                if (t is String) {
                    val departName = t
                    val rxParam = RxParam("ReportGetOnLineTagGET_DEPART_NAME", departName)
                    RxBus.shareInstance().postRxParam(rxParam)
                }
                activity!!.finish()
            }
        })
        editTextWithDel!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The label tracks the box: "搜索" while it has text, "取消" when it is empty. Every
                // change also runs a search, so clearing the box restores the full list.
                if(s!!.isNotEmpty())
                    searchText!!.text="搜索"
                else
                    searchText!!.text="取消"
                startSearch(s.toString(),daDepartNameListBean)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        searchText!!.setOnClickListener {
            // When the label reads "搜索", a tap searches the current box text. Otherwise it closes
            // the activity.
            if(searchText!!.text.toString()==="搜索")
                startSearch(editTextWithDel!!.text.toString(),daDepartNameListBean)
            else
                 activity!!.finish()
        }
    }

    override fun setPresenter(presenter: DepartJoinContract.IDepartListPresenter?) {
        mPresenter=presenter
    }

    /**
     * Stops any pending search and the presenter's request, so neither delivers results to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (subscription !== null) {
            if (!subscription!!.isUnsubscribed()) {
                subscription!!.unsubscribe()
            }
        }
        mPresenter!!.cancelRequest()
    }

    /**
     * Each call builds a fresh match list and cancels the earlier subscription. For example, with
     * names ["销售部","财务部"] and query "财", only "财务部" reaches the adapter.
     */
    private fun startSearch(query:String,daDepartNameListBean:List<String>) {
        val matchDepartData=ArrayList<String>()
        subscription?.unsubscribe()
        subscription = Observable
                .just(query)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map({ t ->
                    for (item in daDepartNameListBean) {
                        // Matching uses the query value passed in.
                        // Empty text matches every name, because every string contains the empty
                        // string.
                        if (item.contains(t)) {
                            matchDepartData.add(item)
                        }
                    }
                    // Matches are sorted by plain String order, not by the first-spell key used
                    // for the initial list, so the order can change once a search runs.
                    matchDepartData.sortedBy { it }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({t->
                    if(t.size==0){
                        // A toast reports no matches, and the adapter still receives the empty
                        // list, which clears the display.
                        ToastUtils.ShowCenterToast(activity,"搜索结果为空")
                    }
                    departListAdapter!!.notifyItemData(t)
                })
    }
}
