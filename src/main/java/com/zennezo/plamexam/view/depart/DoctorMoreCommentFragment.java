/*
 * Fragment that shows a doctor's full comment list as a paged RecyclerView. The presenter must be
 * set through setPresenter before onCreateView, which reads the doctor id from the host activity's
 * intent and asks for page 1. The presenter answers through showDoctorEvaluateDetails, which
 * builds the adapter, the load-more wrapper and the scroll listener, and then through LoadMoreData
 * for each later page. currentPage and isLoad are the state shared between these callbacks and the
 * scroll listener.
 */
package com.zennezo.plamexam.view.depart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.DoctorEvaluateBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener;

/**
 * 查看全部评价fragment
 */
public class DoctorMoreCommentFragment extends AbstractView implements DoctorContract.IDoctorEvaluateView {

    /**
     * Set only by setPresenter and also handed to AbstractView by getPresenter; if it is still
     * null, onCreateView throws when it asks for the first page.
     */
    private DoctorContract.IDoctorEvaluatePresenter mPresenter;
    private View mRootView;

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    private DoctorCommentAdapter doctorCommentAdapter;
    private LoadMoreWrraper loadMoreWrraper;
    //请求第1页
    private int currentPage = 1;
    //是否还有数据加载
    private boolean isLoad = false;

    private String doctorId;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_doctor_more_comment, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "全部评价");
        // If the host activity's intent has no DOCTORID extra, a null id is passed to the
        // presenter here and on every later page request.
        doctorId = getActivity().getIntent().getStringExtra("DOCTORID");
        //获取评价列表
        mPresenter.getDoctorEvaluateList(doctorId, currentPage);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public static DoctorMoreCommentFragment newInstance(){
        return new DoctorMoreCommentFragment();
    }

    @Override
    public void showDoctorEvaluateDetails(DoctorEvaluateBean bean, boolean isLoad) {
        // Each call replaces the adapter and wrapper. LoadMoreData uses both, so it must only
        // arrive after this method has run at least once.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        doctorCommentAdapter = new DoctorCommentAdapter(bean, null);
        loadMoreWrraper = new LoadMoreWrraper(doctorCommentAdapter);
        recycleView.setAdapter(loadMoreWrraper);
        // The argument tells whether more pages exist, and only a true value is copied into the
        // field that the scroll listener checks.
        if (isLoad){
            loadMoreWrraper.setLoadState(1);
            this.isLoad = true;
        }else{
            loadMoreWrraper.setLoadState(3);
        }
        //设置滑动监听事件
        recycleView.addOnScrollListener(new EndLessRecycleOnScrollListener() {
            @Override
            protected void onLoadMore() {
                // Example: after page 1 with more data, reaching the end sets currentPage to 2 and
                // requests page 2. Once LoadMoreData passes false, later scrolls only set state 3
                // and send no request.
                if (DoctorMoreCommentFragment.this.isLoad){
                    //页数加1
                    currentPage++;
                    //对加载更多进行设置为正在加载更多
                    loadMoreWrraper.setLoadState(1);
                    //请求下一页数据
                    mPresenter.LoadMoreDoctorEvaluateListData(doctorId, currentPage);
                }else{
                    loadMoreWrraper.setLoadState(3);
                }
            }
        });
    }

    @Override
    public void setPresenter(DoctorContract.IDoctorEvaluatePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(boolean isShow) {
        if(isShow){
            showRetryLayer(R.id.rLayout);
        }else{
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void showEmpty(boolean isShow) {
        if(isShow){
            showNoDataLayer(R.id.rLayout,"暂无数据",R.drawable.ic_retry);
        }else{
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void LoadMoreData(DoctorEvaluateBean bean, boolean isLoad) {
        //修改是否有数据能加载的参数
        this.isLoad = isLoad;
        //设置加载更多状态为加载完成
        loadMoreWrraper.setLoadState(2);
        //调用加载更多方法
        doctorCommentAdapter.loadMoreData(bean);
    }
}
