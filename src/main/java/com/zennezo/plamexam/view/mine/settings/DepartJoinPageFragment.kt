/*
 * Shows one list of institution items in a vertical RecyclerView. Callers create it through
 * newInstance, which stores the list as a Serializable in the arguments bundle. onCreateView reads
 * the list back, inflates the layout and hands the list and host activity to
 * DepartJoinListAdapter. The fragment must be made through newInstance, because onCreateView
 * unwraps arguments with !! and throws when they are absent.
 */
package com.zennezo.plamexam.view.mine.settings

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.growingio.android.sdk.instrumentation.Instrumented
import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.DepartJoinItemBean
import java.io.Serializable

/**
 * Bundle key shared by newInstance, which writes the list, and onCreateView, which reads it.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@Instrumented
class DepartJoinPageFragment : Fragment() {

    private var listData:List<DepartJoinItemBean.InstitutionListBean>? = null
    private var mRtootView: View? = null
    private var recyclerView:RecyclerView ? = null
    private var adapter: DepartJoinListAdapter ? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRtootView = inflater.inflate(R.layout.fragment_depart_join_page, container, false)
        // The cast checks only that the value is a List; the element type is unchecked.
        listData = arguments!!.getSerializable(ARG_PARAM1) as List<DepartJoinItemBean.InstitutionListBean>
        recyclerView = mRtootView!!.findViewById(R.id.recycle_view)
        recyclerView!!.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        // activity is present here because onCreateView only runs while the fragment is attached.
        adapter = DepartJoinListAdapter(activity!!,listData!!)
        recyclerView!!.setAdapter(adapter)
        return mRtootView

    }


    companion object {

        fun newInstance(listData:List<DepartJoinItemBean.InstitutionListBean>) =
                DepartJoinPageFragment().apply {
                    arguments = Bundle().apply {
                        // The cast succeeds only if the runtime list implements Serializable, as
                        // ArrayList does; any other list throws ClassCastException here.
                        putSerializable(ARG_PARAM1, listData as Serializable)
                    }
                }
    }
}
