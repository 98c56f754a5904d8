/*
 * Shows a paged list of service evaluations in a fragment, driven by a presenter that must be
 * injected through setPresenter before the view is created. onCreateView sets up a vertical list
 * and asks the presenter for page 1. The presenter answers through showEvaluateListData, which
 * builds the adapter inside a load-more wrapper and, when more pages exist, attaches a scroll
 * listener that raises currentPage and requests the next page. Later pages come back through
 * showLoadMoreEvaluateListData, which appends them and sets the footer state. Empty and error
 * overlays are toggled on rLayout, and onDestroy cancels pending requests.
 */
package com.zennezo.plamexam.view.consult.serviceevaluate

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.DepartEvaluateListBean
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper
import com.zennezo.plamexam.contract.CommentListContract
import com.zennezo.plamexam.presenter.IBasePresenter
import com.zennezo.plamexam.view.base.AbstractView
import com.zennezo.plamexam.view.comment.CommentListAdapter
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener

class ServiceEvaluateListFragment : AbstractView(), CommentListContract.IServiceEvaluateListView {

    /**
     * Because this is lateinit, setPresenter has to run before onCreateView, or the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit private var mPresenter: CommentListContract.IServiceEvaluateListPresenter
    lateinit private var mRootView: View

    /**
     * Holds the last page requested; it starts at 1 and the scroll listener raises it before each
     * load-more request.
     */
    private var currentPage: Int = 1
    lateinit private var commentListadapter: CommentListAdapter
    lateinit private var recyclerView: RecyclerView
    lateinit private var loadMoreWrraper: LoadMoreWrraper


    var age: String? = "23"
    /**
     * Evaluated once, at construction: "23" parses to 23, and a null age gives -1.
     */
    val args :Int=age?.toInt() ?: -1

    companion object {
        fun newInstance(): ServiceEvaluateListFragment {
            return ServiceEvaluateListFragment()

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_service_evaluate_list, container, false)

        setCustomerTitle(mRootView, "服务评价")
        recyclerView = mRootView.findViewById(R.id.recycle_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Only page 1 is requested here; the result comes back through showEvaluateListData.
        mPresenter.getEvaluateListData(currentPage)

        return mRootView
    }

    override fun getPresenter(): IBasePresenter {
        return mPresenter
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.cancelRequest()
    }

    override fun getRootView(): View {
        return mRootView
    }

    /**
     * Needs showEvaluateListData to have run first, since it creates the adapter and wrapper. A
     * true isLoadaMore keeps the footer in LOADING, and false sets LOAD_END.
     */
    override fun showLoadMoreEvaluateListData(departEvaluateListBean: DepartEvaluateListBean, isLoadaMore: Boolean) {
        if (isLoadaMore) {
            loadMoreWrraper.loadState=loadMoreWrraper.LOADING
        } else {
            loadMoreWrraper.loadState=loadMoreWrraper.LOAD_END

        }
        commentListadapter.loadMoreData(departEvaluateListBean)
        loadMoreWrraper.notifyDataSetChanged()
    }


    override fun showEvaluateListData(departEvaluateListBean: DepartEvaluateListBean) {
        val list: MutableList<DepartEvaluateListBean.ListBean>? = departEvaluateListBean.list
        commentListadapter = CommentListAdapter(list, null)
        loadMoreWrraper = LoadMoreWrraper(commentListadapter)
        recyclerView.adapter = loadMoreWrraper
        // totalPage comes from this first response. With totalPage 3, scrolling to the end loads
        // pages 2 and 3, and after that it only sets LOAD_END.
        if (currentPage < departEvaluateListBean.totalPage) {    //如果请求过还有更多数据
            recyclerView.addOnScrollListener(object : EndLessRecycleOnScrollListener() {
                override fun onLoadMore() {
                    // Checked again on each scroll-end because the listener stays attached after
                    // the last page has loaded.
                    if (currentPage < departEvaluateListBean.totalPage) {
                        loadMoreWrraper.loadState=loadMoreWrraper.LOADING
                        currentPage++
                        mPresenter.getLoadMoreEvaluateListData(currentPage)
                    } else {
                        loadMoreWrraper.loadState=loadMoreWrraper.LOAD_END

                    }
                }
            })
        } else {
            loadMoreWrraper.loadState=loadMoreWrraper.LOAD_END

        }
    }

    override fun showEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            showNoDataLayer(R.id.rLayout, "暂无数据")
        } else {
            hideNoDataLayer(R.id.rLayout)
        }
    }

    override fun ShowError(isError: Boolean) {
        if (isError) {
            showRetryLayer(R.id.rLayout)
        } else {
            hideRetryLayer(R.id.rLayout)
        }
    }

    override fun setPresenter(presenter: CommentListContract.IServiceEvaluateListPresenter) {
        mPresenter = presenter
    }


    /**
     * Swaps two elements in place. An out-of-range index throws on a read before anything is
     * written.
     */
    fun <T> MutableList<T>.swap(index1: Int,index2:Int){
        val temp=this[index1]
        this[index1]=this[index2]
        this[index2]=temp
    }


    fun get(a:Int):Int?{
        for (i in 1..10 step 2){

        }
            for (i in 16 downTo 2 step 2){

            }
         for (i in 1 until 10){
         }
        return 10
    }

}
